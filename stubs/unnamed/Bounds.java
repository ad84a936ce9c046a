/*
 * Stands in for the window-metrics request of androidx.window: the density source (spec) it uses.
 */
package unnamed;

public final class Bounds {
    public final DensityCompat spec = new DensityCompat();
}
