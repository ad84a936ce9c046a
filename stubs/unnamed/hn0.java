/*
 * Stands in for Compose UI's Alignment companion under its renamed name hn0: g TopStart, k Center, p Top,
 * q CenterVertically, s Start.
 */
package unnamed;

public final class hn0 {
    public static final vj g = new vj();
    public static final vj k = new vj();
    public static final uj p = new uj();
    public static final uj q = new uj();
    public static final tj s = new tj();
}
