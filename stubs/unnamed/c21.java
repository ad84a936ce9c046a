/*
 * Stands in for merged Compose statics under the renamed name c21: s clip, C rememberComposableLambda.
 */
package unnamed;

public final class c21 {
    public static g41 s(g41 modifier, ud2 shape) {
        return modifier;
    }

    public static et C(int key, dj0 block, wj0 composer) {
        return new et(key, block);
    }
}
