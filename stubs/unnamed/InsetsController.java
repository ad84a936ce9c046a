/*
 * Stands in for androidx.activity's EdgeToEdgeImpl: lays the window out behind transparent system
 * bars with icons light or dark as the styles say (setUp) and sets the display-cutout mode (applyTo).
 */
package unnamed;

import android.view.View;
import android.view.Window;

public interface InsetsController {
    void setUp(InsetsHolder statusBarStyle, InsetsHolder navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    void applyTo(Window window);
}
