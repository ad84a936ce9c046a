/* Stands in for Compose UI DrawScope.drawRect; the Compose stand-in draws nothing. */
package unnamed;

public final class DrawHelpers {
    public static void drawWith(ContentDrawer scope, PaintSourceImpl brush, long topLeft, long size, float alpha, LineStyle style, int mask) {
    }
}
