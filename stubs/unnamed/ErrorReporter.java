/*
 * Stands in for the Compose runtime's report of a misuse that it lets pass: the message is logged.
 */
package unnamed;

public final class ErrorReporter {
    public static void report(String message) {
        android.util.Log.w("ComposeRuntime", message);
    }
}
