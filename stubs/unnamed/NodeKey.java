/*
 * Stands in for Compose UI's ModifierLocal key.
 */
package unnamed;

public final class NodeKey {
}
