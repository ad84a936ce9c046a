/*
 * Span that changes a TextPaint in one of two ways chosen by kind. With kind 0 the value is a font
 * feature settings string; with any other kind it is a Typeface. Drawing and measuring apply the
 * same change, so text is measured with the paint it is drawn with.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
   public final Object value;
   public final byte kind;

   public FontSpan(Object value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      // The value is cast at use, so a mismatched kind and value fails here with
      // ClassCastException.
      switch(this.kind) {
      case 0:
         paint.setFontFeatureSettings((String)this.value);
         return;
      default:
         paint.setTypeface((Typeface)this.value);
      }
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      switch(this.kind) {
      case 0:
         paint.setFontFeatureSettings((String)this.value);
         return;
      default:
         paint.setTypeface((Typeface)this.value);
      }
   }
}
