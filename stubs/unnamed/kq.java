/*
 * Stands in for Material3's ColorScheme functions under their renamed name kq: a is LocalColorScheme, b the
 * colour of a role.
 */
package unnamed;

public final class kq {
    public static final w32 a = new w32(new qd((byte) 0));

    public static long b(iq scheme, int role) {
        return scheme.a[role];
    }
}
