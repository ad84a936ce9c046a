/*
 * Stands in for merged Compose UI statics: y painterResource, B scale.
 */
package unnamed;

public final class PainterResources {
    public static Painter y(int id, Composer composer) {
        return new Painter(id);
    }

    public static Modifier B(Modifier modifier, float scaleX, float scaleY) {
        return modifier;
    }
}
