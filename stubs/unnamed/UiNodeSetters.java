/*
 * Stands in for Compose UI's ComposeUiNode setters (l measure policy, k locals,
 * m composite key, j modifier).
 */
package unnamed;

public final class UiNodeSetters {
    public static final UiNodeSetter l = new UiNodeSetter();
    public static final UiNodeSetter k = new UiNodeSetter();
    public static final UiNodeSetter m = new UiNodeSetter();
    public static final SetModifierSetter j = new SetModifierSetter();
}
