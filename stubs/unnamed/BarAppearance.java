/* Stands in for androidx.core's API 30 system-bar appearance calls; hands on to WindowInsetsController. */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class BarAppearance {
    public static void setNavigationBarAppearance(Window window, int appearance) {
        window.getInsetsController().setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setStatusBarAppearance(Window window, int appearance) {
        window.getInsetsController().setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
