/*
 * Stands in for Compose foundation's RoundedCornerShape functions: a is CircleShape,
 * a(dp) a RoundedCornerShape of that size.
 */
package unnamed;

public final class RoundedCornerShapes {
    public static final RoundedCornerShape a = a(50.0F);

    public static RoundedCornerShape a(float size) {
        CornerSize corner = new CornerSize(size);
        return new RoundedCornerShape(corner, corner, corner, corner);
    }
}
