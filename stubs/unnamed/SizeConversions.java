/*
 * Stands in for Compose UI's packed sizes: two floats in one long (width in the upper half); toSize turns
 * a packed IntSize into one.
 */
package unnamed;

public final class SizeConversions {
    public static long pack(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static long toSize(long intSize) {
        return pack((int) (intSize >> 32), (int) intSize);
    }
}
