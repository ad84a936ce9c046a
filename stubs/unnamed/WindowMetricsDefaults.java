/*
 * Stands in for androidx.window's defaults for computing window metrics (bounds).
 */
package unnamed;

public final class WindowMetricsDefaults {
    public static final WindowMetricsDefaults INSTANCE = new WindowMetricsDefaults();
    public static final Bounds bounds = new Bounds();
}
