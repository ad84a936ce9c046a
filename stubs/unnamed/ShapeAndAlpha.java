/*
 * Stands in for merged statics: Compose's RectangleShape (m), alpha modifier (i) and
 * requireLayoutNode (I), and the app's default chip icon (the field i).
 */
package unnamed;

public final class ShapeAndAlpha {
    public static final Shape m = new Shape();
    public static final ComposableLambda i = new ComposableLambda(-1, new ButtonContents(null, (byte) 1));

    public static Modifier i(Modifier modifier, float alpha) {
        return modifier;
    }

    /**
     * requireLayoutNode: the stand-in lays out nothing, so every node belongs to the root layout
     * node.
     */
    public static LayoutNode I(UiNode node) {
        return LayoutNode.ROOT;
    }
}
