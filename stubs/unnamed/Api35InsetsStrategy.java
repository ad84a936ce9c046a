/*
 * Stands in for androidx.activity's edge-to-edge implementation from API 35, which also turns off
 * the system's contrast scrims behind the bars.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class Api35InsetsStrategy extends Api30InsetsStrategy {
    @Override
    public void setUp(InsetsHolder statusBarStyle, InsetsHolder navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
