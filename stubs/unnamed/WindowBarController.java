/* Stands in for androidx.core WindowInsetsControllerCompat.Impl: light or dark system bars of a window. */
package unnamed;

import android.view.Window;

public abstract class WindowBarController {
    public final Window window;

    public WindowBarController(Window window) {
        this.window = window;
    }

    public abstract void setLightNavigationBars(boolean light);

    public abstract void setLightStatusBars(boolean light);
}
