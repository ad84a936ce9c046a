/*
 * Stands in for androidx.activity's hidden helper view in the decor view: it sets the bars up again
 * when the configuration changes, so the bar icons follow a switch between day and night.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class InsetsView extends View {
    public final Runnable runner;

    public InsetsView(Runnable runner, Context context) {
        super(context);
        this.runner = runner;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        runner.run();
    }
}
