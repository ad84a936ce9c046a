/*
 * Stands in for Compose UI's BlendModeColorFilter under its renamed name xj (ColorFilter.tint).
 */
package unnamed;

public final class xj {
    public xj(int blendMode, long color) {
    }
}
