/*
 * Stands in for Compose UI unit's Density: pixels per dp and the font scale, with the conversions of
 * dp values and packed sizes (two floats, width in the upper half) between dp and pixels.
 */
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default long toPxSize(long dpSize) {
        return SizeConversions.pack(SizeConversions.width(dpSize) * getDensity(), SizeConversions.height(dpSize) * getDensity());
    }

    default long toDpSize(long size) {
        return SizeConversions.pack(SizeConversions.width(size) / getDensity(), SizeConversions.height(size) / getDensity());
    }
}
