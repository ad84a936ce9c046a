/*
 * Stands in for Compose UI unit's Density(context): the display density and font scale of a context.
 */
package unnamed;

public final class DensityFactory {
    public static Density fromContext(android.content.Context context) {
        android.content.res.Resources resources = context.getResources();
        return new DensityImpl(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }
}
