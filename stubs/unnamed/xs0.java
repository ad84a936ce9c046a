/*
 * Stands in for kotlin.jvm.internal.Intrinsics under the renamed name xs0 (j = areEqual, N =
 * throwUninitializedPropertyAccessException); also Compose's RectangleShape (m), alpha modifier (i)
 * and the app's default chip icon (the field i).
 */
package unnamed;

public final class xs0 {
    public static final ud2 m = new ud2();
    public static final et i = new et(-1, new zs(null, (byte) 1));

    public static g41 i(g41 modifier, float alpha) {
        return modifier;
    }

    /** requireLayoutNode: the stand-in lays out nothing, so every node belongs to the root layout node. */
    public static yv0 I(UiNode node) {
        return yv0.ROOT;
    }

    public static boolean j(Object a, Object b) {
        return Checks.areEqual(a, b);
    }

    public static void N(String propertyName) {
        Checks.throwUninitialized(propertyName);
    }
}
