/*
 * Stands in for Compose UI's Color: a colour is a long with the ARGB bits in its
 * upper half; f is Transparent, g Unspecified, b(color, alpha) the colour with another alpha.
 */
package unnamed;

public final class Color {
    public static final long f = 0L;
    public static final long g = 16L;
    public final long a;

    public Color(long value) {
        this.a = value;
    }

    public static long b(long color, float alpha) {
        return color & 0x00ffffff00000000L | (long) Math.round(alpha * 255.0F) << 56;
    }
}
