/*
 * Stands in for a state captured by a Compose lambda.
 */
package unnamed;

public final class CapturedState {
}
