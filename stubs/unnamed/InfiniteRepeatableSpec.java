/*
 * Stands in for Compose animation-core's InfiniteRepeatableSpec.
 */
package unnamed;

public final class InfiniteRepeatableSpec {
    public InfiniteRepeatableSpec(TweenSpec animation, RepeatMode repeatMode) {
    }
}
