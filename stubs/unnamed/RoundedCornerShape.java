/*
 * Stands in for Compose foundation's RoundedCornerShape.
 */
package unnamed;

public final class RoundedCornerShape extends Shape {
    public RoundedCornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
    }
}
