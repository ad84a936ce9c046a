/*
 * Stands in for the type of Compose UI's ComposeUiNode SetModifier setter.
 */
package unnamed;

public final class SetModifierSetter {
}
