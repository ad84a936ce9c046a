/*
 * Stands in for the set-up step of androidx.activity's enableEdgeToEdge: works out from the
 * current resources whether each bar is dark and has the implementation set the window up.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class InsetsRunner implements Runnable {
    public final InsetsController controller;
    public final InsetsHolder statusBarStyle;
    public final InsetsHolder navigationBarStyle;
    public final Activity activity;
    public final View view;

    public InsetsRunner(InsetsController controller, InsetsHolder statusBarStyle, InsetsHolder navigationBarStyle,
            Activity activity, View view) {
        this.controller = controller;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        controller.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(view.getResources()), navigationBarStyle.isDark(view.getResources()));
    }
}
