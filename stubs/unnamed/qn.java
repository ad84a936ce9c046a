/*
 * Stands in for merged Compose statics under the renamed name qn: r materialize, v/w/x/y padding, b
 * PaddingValues, a Canvas, c Arrangement.Start, e Arrangement.Top. Modifiers carry nothing and
 * nothing is drawn in the stand-in.
 */
package unnamed;

public final class qn {
    public static final ge c = new ge(0.0F, null);
    public static final ge e = new ge(0.0F, null);

    public static g41 r(wj0 composer, g41 modifier) {
        return modifier;
    }

    public static g41 v(g41 modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static g41 w(g41 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static g41 x(g41 modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    public static g41 y(g41 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static pd1 b(float horizontal, int defaults) {
        return new pd1();
    }

    public static void a(g41 modifier, zi0 onDraw, wj0 composer, int changed) {
    }
}
