/*
 * Text styles of the app: b body, d headline, e title, f small body, g small body in semibold, h
 * label. Sizes are packed sp TextUnits.
 */
package unnamed;

public final class AppTypography {
    public static final TextStyle b = style(16.0F, null);
    public static final TextStyle d = style(18.0F, FontWeight.j);
    public static final TextStyle e = style(17.0F, FontWeight.j);
    public static final TextStyle f = style(15.0F, null);
    public static final TextStyle g = style(15.0F, FontWeight.j);
    public static final TextStyle h = style(13.0F, null);

    private static TextStyle style(float sp, FontWeight weight) {
        return new TextStyle(TextUnits.C(0x100000000L, sp), weight);
    }
}
