/*
 * Stands in for the type of Compose UI's ComposeUiNode setters under the renamed name xt.
 */
package unnamed;

public final class xt {
}
