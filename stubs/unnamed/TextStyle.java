/*
 * Stands in for Compose UI text's TextStyle. The style stands in for its own span
 * style (a), whose b is the font size as a packed TextUnit; a(...) is copy with a new size and
 * weight.
 */
package unnamed;

public final class TextStyle {
    public final TextStyle a = this;
    public final long b;
    public final FontWeight c;

    public TextStyle(long fontSize, FontWeight weight) {
        this.b = fontSize;
        this.c = weight;
    }

    public static TextStyle a(TextStyle style, long fontSize, FontWeight weight, Object fontStyle, long letterSpacing, long lineHeight,
            Object decoration, int defaults) {
        return new TextStyle(fontSize, weight != null ? weight : style.c);
    }
}
