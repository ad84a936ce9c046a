/* Stands in for Compose runtime's illegal-state thrower. */
package unnamed;

public final class StateErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
