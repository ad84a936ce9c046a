/*
 * Stands in for Compose foundation's RoundedCornerShape functions under their renamed name hp1: a is CircleShape,
 * a(dp) a RoundedCornerShape of that size.
 */
package unnamed;

public final class hp1 {
    public static final gp1 a = a(50.0F);

    public static gp1 a(float size) {
        of1 corner = new of1(size);
        return new gp1(corner, corner, corner, corner);
    }
}
