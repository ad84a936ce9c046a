/*
 * Stands in for Material3's ColorScheme under its renamed name iq: colours by role (a), and the cached default
 * button colours W and X.
 */
package unnamed;

public final class iq {
    public final long[] a;
    public cm W;
    public cm X;

    public iq(long[] colors) {
        this.a = colors;
    }
}
