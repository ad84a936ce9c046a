/*
 * Stands in for androidx.window's window metrics from API 34, where the metrics carry their density.
 */
package unnamed;

public final class Api34MetricsCalculator extends Api30MetricsCalculator {
    public static final Api34MetricsCalculator INSTANCE = new Api34MetricsCalculator();

    @Override
    public WindowMetricsInfo computeWindowMetrics(android.content.Context context, DensityCompat densityCompat) {
        android.view.WindowMetrics metrics = context.getSystemService(android.view.WindowManager.class).getCurrentWindowMetrics();
        return new WindowMetricsInfo(metrics.getBounds(), metrics.getDensity());
    }
}
