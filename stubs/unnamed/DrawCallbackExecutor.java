/* Stands in for androidx.activity's ReportFullyDrawnExecutor: posted and drawn callbacks of an activity. */
package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;

public final class DrawCallbackExecutor implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;

    public DrawCallbackExecutor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }

    @Override
    public void onDraw() {
    }
}
