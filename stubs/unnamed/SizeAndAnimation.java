/*
 * Stands in for merged Compose statics: S size, J height, i fillMaxWidth, M
 * rememberInfiniteTransition, q animateFloat. Animations do not run in the stand-in: the value
 * stays at its target.
 */
package unnamed;

public final class SizeAndAnimation {
    public static final FillElement i = new FillElement();

    public static Modifier S(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier J(Modifier modifier, float height) {
        return modifier;
    }

    public static InfiniteTransition M(String label, Composer composer) {
        Object transition = composer.K();
        if (transition == ComposerCompanion.a) {
            transition = new InfiniteTransition();
            composer.e0(transition);
        }
        return (InfiniteTransition) transition;
    }

    public static AnimatedFloat q(InfiniteTransition transition, float target, InfiniteRepeatableSpec spec, String label, Composer composer) {
        return new AnimatedFloat(target);
    }
}
