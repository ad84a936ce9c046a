/*
 * Stands in for the type of Compose UI's ComposeUiNode setters.
 */
package unnamed;

public final class UiNodeSetter {
}
