/*
 * Default factories of composition locals, merged by kind: kind 0 the colour scheme of
 * ColorSchemes.a (built from the app palette), kind 7 the tween of
 * InboxComponents.DefaultAnimation.
 */
package unnamed;

public final class LocalDefaults implements oi0 {
    public final byte kind;

    public LocalDefaults(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.oi0
    public final Object a() {
        if (this.kind == 7) {
            return FilledButtonTokens.D(300, Easings.a, 2);
        }
        AppPalette colors = AppPalette.c(null);
        return new ColorScheme(new long[]{colors.h, colors.i, colors.d});
    }
}
