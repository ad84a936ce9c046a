/*
 * Default factories of composition locals, merged by kind: kind 0 the colour scheme of
 * ColorSchemes.a (built from the app palette), kind 7 the tween of
 * InboxComponents.DefaultAnimation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalDefaults implements Function0<Object> {
    public final byte kind;

    public LocalDefaults(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind == 7) {
            return FilledButtonTokens.D(300, Easings.a, 2);
        }
        AppPalette colors = AppPalette.c(null);
        return new ColorScheme(new long[]{colors.h, colors.i, colors.d});
    }
}
