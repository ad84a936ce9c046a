/*
 * Stands in for Compose animation-core's InfiniteRepeatableSpec under its renamed name gq0.
 */
package unnamed;

public final class gq0 {
    public gq0(ca2 animation, ym1 repeatMode) {
    }
}
