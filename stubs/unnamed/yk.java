/*
 * Stands in for Compose foundation-layout's Box functions under their renamed name yk: c the measure policy,
 * a an empty Box, which the stand-in neither lays out nor draws.
 */
package unnamed;

public final class yk {
    public static i21 c(vj alignment, boolean propagateMinConstraints) {
        return new i21();
    }

    public static void a(g41 modifier, wj0 composer, int changed) {
    }
}
