/*
 * Stands in for androidx.activity's edge-to-edge implementation from API 30: the window stops
 * fitting the system windows, bars are transparent and their icons are set through the window's
 * insets controller (AppearanceWindowController); cutouts are always laid out into.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class Api30InsetsStrategy extends InsetsStrategy {
    @Override
    public void setUp(InsetsHolder statusBarStyle, InsetsHolder navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        AppearanceWindowController appearance = new AppearanceWindowController(window);
        appearance.setLightStatusBars(!statusBarIsDark);
        appearance.setLightNavigationBars(!navigationBarIsDark);
    }

    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
