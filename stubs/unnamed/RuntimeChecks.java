/*
 * Stands in for the Compose runtime's composeImmediateRuntimeError.
 */
package unnamed;

public final class RuntimeChecks {
    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
