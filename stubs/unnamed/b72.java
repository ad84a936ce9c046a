/*
 * Stands in for Compose UI text's TextStyle under its renamed name b72. The style stands in for its own span
 * style (a), whose b is the font size as a packed TextUnit; a(...) is copy with a new size and
 * weight.
 */
package unnamed;

public final class b72 {
    public final b72 a = this;
    public final long b;
    public final ah0 c;

    public b72(long fontSize, ah0 weight) {
        this.b = fontSize;
        this.c = weight;
    }

    public static b72 a(b72 style, long fontSize, ah0 weight, Object fontStyle, long letterSpacing, long lineHeight,
            Object decoration, int defaults) {
        return new b72(fontSize, weight != null ? weight : style.c);
    }
}
