/*
 * Stands in for the type of Compose UI's ComposeUiNode SetModifier setter under the renamed name kd.
 */
package unnamed;

public final class kd {
}
