/* Stands in for androidx.core's API 30 insets-animation helpers. */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class ApiHelper {
    public static void prepare() {
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
