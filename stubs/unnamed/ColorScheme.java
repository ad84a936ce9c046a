/*
 * Stands in for Material3's ColorScheme: colours by role (a), and the cached default
 * button colours W and X.
 */
package unnamed;

public final class ColorScheme {
    public final long[] a;
    public ButtonColors W;
    public ButtonColors X;

    public ColorScheme(long[] colors) {
        this.a = colors;
    }
}
