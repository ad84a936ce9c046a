/* Stands in for androidx.window WindowMetricsCalculatorCompat (INSTANCE) and its log tag. */
package unnamed;

import android.content.Context;

public interface WindowMetricsSource {
    String TAG = "WindowMetrics";
    WindowMetricsSource INSTANCE = new InboxActionHelper((byte) 0);

    WindowMetricsInfo computeWindowMetrics(Context context, DensityCompat densityCompat);
}
