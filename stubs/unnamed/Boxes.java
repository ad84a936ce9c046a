/*
 * Stands in for Compose foundation-layout's Box functions: c the measure policy,
 * a an empty Box, which the stand-in neither lays out nor draws.
 */
package unnamed;

public final class Boxes {
    public static BoxMeasurePolicy c(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy();
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
    }
}
