/*
 * Stands in for Compose foundation's BorderStroke.
 */
package unnamed;

public final class BorderStroke {
    public BorderStroke(float width, SolidColor brush) {
    }
}
