/*
 * How a notice was closed: through its sign-in button (signIn) or its OK button.
 */
package unnamed;

public final class NoticeResult {
    public final boolean signIn;

    public NoticeResult(boolean signIn) {
        this.signIn = signIn;
    }
}
