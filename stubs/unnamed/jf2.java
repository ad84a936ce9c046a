/*
 * Stands in for Compose UI's ComposeUiNode setters under their renamed name jf2 (l measure policy, k locals,
 * m composite key, j modifier).
 */
package unnamed;

public final class jf2 {
    public static final xt l = new xt();
    public static final xt k = new xt();
    public static final xt m = new xt();
    public static final kd j = new kd();
}
