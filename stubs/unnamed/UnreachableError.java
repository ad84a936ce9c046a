/*
 * Stands in for kotlin's KotlinNothingValueException, thrown after a call that never returns.
 */
package unnamed;

public final class UnreachableError extends RuntimeException {
}
