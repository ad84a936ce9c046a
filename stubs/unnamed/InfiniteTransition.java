/*
 * Stands in for Compose animation-core's InfiniteTransition.
 */
package unnamed;

public final class InfiniteTransition {
}
