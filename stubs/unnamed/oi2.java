/*
 * Stands in for merged Compose statics under the renamed name oi2: S size, J height, i fillMaxWidth, M
 * rememberInfiniteTransition, q animateFloat. Animations do not run in the stand-in: the value
 * stays at its target.
 */
package unnamed;

public final class oi2 {
    public static final cd0 i = new cd0();

    public static g41 S(g41 modifier, float size) {
        return modifier;
    }

    public static g41 J(g41 modifier, float height) {
        return modifier;
    }

    public static kq0 M(String label, wj0 composer) {
        Object transition = composer.K();
        if (transition == fu.a) {
            transition = new kq0();
            composer.e0(transition);
        }
        return (kq0) transition;
    }

    public static hq0 q(kq0 transition, float target, gq0 spec, String label, wj0 composer) {
        return new hq0(target);
    }
}
