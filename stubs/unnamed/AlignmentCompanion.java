/*
 * Stands in for Compose UI's Alignment companion: g TopStart, k Center, p Top,
 * q CenterVertically, s Start.
 */
package unnamed;

public final class AlignmentCompanion {
    public static final BiasAlignment g = new BiasAlignment();
    public static final BiasAlignment k = new BiasAlignment();
    public static final VerticalAlignment p = new VerticalAlignment();
    public static final VerticalAlignment q = new VerticalAlignment();
    public static final HorizontalAlignment s = new HorizontalAlignment();
}
