/* Stands in for a Compose UI Brush (the border brush OverlayDrawer draws with). */
package unnamed;

public class PaintSourceImpl {
}
