/*
 * Stands in for Compose UI's ComposeUiNode companion: d is the node constructor.
 */
package unnamed;

public final class UiNodeCompanion {
    public static final UiNodeCompanion d = new UiNodeCompanion();
}
