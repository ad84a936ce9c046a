/*
 * Text styles of the app: b body, d headline, e title, f small body, g small body in semibold, h
 * label. Sizes are packed sp TextUnits.
 */
package unnamed;

public final class fc0 {
    public static final b72 b = style(16.0F, null);
    public static final b72 d = style(18.0F, ah0.j);
    public static final b72 e = style(17.0F, ah0.j);
    public static final b72 f = style(15.0F, null);
    public static final b72 g = style(15.0F, ah0.j);
    public static final b72 h = style(13.0F, null);

    private static b72 style(float sp, ah0 weight) {
        return new b72(yt0.C(0x100000000L, sp), weight);
    }
}
