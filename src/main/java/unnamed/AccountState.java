/*
 * Whether the welcome notice was shown to a signed-in or a signed-out user; the welcome email tap
 * (DispatchCallable kind 5) logs which.
 */
package unnamed;

public enum AccountState {
    SignedIn,
    SignedOut
}
