/*
 * Stands in for Compose animation-core's InfiniteTransition under its renamed name kq0.
 */
package unnamed;

public final class kq0 {
}
