/*
 * Stands in for androidx.window's window metrics from API 30: the window manager's current metrics.
 */
package unnamed;

public class Api30MetricsCalculator implements WindowMetricsSource {
    public static final Api30MetricsCalculator INSTANCE = new Api30MetricsCalculator();

    @Override
    public WindowMetricsInfo computeWindowMetrics(android.content.Context context, DensityCompat densityCompat) {
        android.view.WindowManager manager = context.getSystemService(android.view.WindowManager.class);
        return new WindowMetricsInfo(manager.getCurrentWindowMetrics().getBounds(), densityCompat.density(context));
    }
}
