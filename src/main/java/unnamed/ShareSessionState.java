/*
 * An open HTTP exchange whose response body DispatchCallable kind 17 opens.
 */
package unnamed;

public final class ShareSessionState {
    public Object connection;
}
