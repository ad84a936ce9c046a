/*
 * Stands in for the thrower of kotlin's NoWhenBranchMatchedException.
 */
package unnamed;

public final class Exceptions {
    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    public static void r() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
