/*
 * Stands in for merged Compose statics: r materialize, v/w/x/y padding, b
 * PaddingValues, a Canvas, c Arrangement.Start, e Arrangement.Top. Modifiers carry nothing and
 * nothing is drawn in the stand-in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PaddingAndLayout {
    public static final SpacedAligned c = new SpacedAligned(0.0F, null);
    public static final SpacedAligned e = new SpacedAligned(0.0F, null);

    public static Modifier r(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier v(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static Modifier w(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static Modifier x(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    public static Modifier y(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static PaddingValues b(float horizontal, int defaults) {
        return new PaddingValues();
    }

    public static void a(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
    }
}
