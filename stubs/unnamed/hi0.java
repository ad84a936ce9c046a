/*
 * Stands in for the thrower of kotlin's NoWhenBranchMatchedException under the renamed name hi0.
 */
package unnamed;

public final class hi0 {
    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    public static void r() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
