/*
 * Stands in for Material3's ButtonDefaults: a is ContentPadding, a(scheme) the text
 * button colours.
 */
package unnamed;

public final class ButtonDefaults {
    public static final PaddingValues a = new PaddingValues();

    public static ButtonColors a(ColorScheme scheme) {
        return new ButtonColors(Color.f, ColorSchemes.b(scheme, 0), Color.f, Color.b(ColorSchemes.b(scheme, 2), 0.38F));
    }
}
