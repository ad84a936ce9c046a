/*
 * Stands in for androidx.core's WindowInsetsCompat.CONSUMED: EMPTY.toWindowInsets() gives window
 * insets with nothing left to apply.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.WindowInsets;

public final class ConsumedInsets {
    public static final ConsumedInsets EMPTY = new ConsumedInsets();

    public final WindowInsets toWindowInsets() {
        return Build.VERSION.SDK_INT >= 30 ? WindowInsets.CONSUMED : new WindowInsets((Rect) null);
    }
}
