/*
 * Stands in for Material3's ColorScheme functions: a is LocalColorScheme, b the
 * colour of a role.
 */
package unnamed;

public final class ColorSchemes {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(new LocalDefaults((byte) 0));

    public static long b(ColorScheme scheme, int role) {
        return scheme.a[role];
    }
}
