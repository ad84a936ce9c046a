/*
 * Draw callback that renders the content first, then draws from the paint source between start and
 * end with the given line style. The fixed 0.0F and 104 passed to DrawHelpers.drawWith set the
 * remaining options, and the content always stays beneath the overlay.
 */
package unnamed;

public final class OverlayDrawer implements UnaryFunction {
   public final PaintSourceImpl source;
   public final long start;
   public final long end;
   public final LineStyle style;

   public OverlayDrawer(PaintSourceImpl source, long start, long end, LineStyle style) {
      this.source = source;
      this.start = start;
      this.end = end;
      this.style = style;
   }

   @Override
   public final Object invoke(Object scope) {
      ContentDrawer drawer = (ContentDrawer)scope;
      drawer.drawContent();
      DrawHelpers.drawWith(drawer, this.source, this.start, this.end, 0.0F, this.style, 104);
      // The call is run for its drawing; the result is always VoidResult.INSTANCE.
      return VoidResult.INSTANCE;
   }
}
