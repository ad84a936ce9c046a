/*
 * Stands in for merged Compose UI statics under the renamed name tq0: y painterResource, B scale.
 */
package unnamed;

public final class tq0 {
    public static sd1 y(int id, wj0 composer) {
        return new sd1(id);
    }

    public static g41 B(g41 modifier, float scaleX, float scaleY) {
        return modifier;
    }
}
