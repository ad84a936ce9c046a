/*
 * Stands in for Compose UI's BlendModeColorFilter (ColorFilter.tint).
 */
package unnamed;

public final class BlendModeColorFilter {
    public BlendModeColorFilter(int blendMode, long color) {
    }
}
