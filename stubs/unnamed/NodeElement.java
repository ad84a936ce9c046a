/* Stands in for Compose UI ModifierNodeElement. */
package unnamed;

public abstract class NodeElement {
    public abstract UiNode createNode();

    public abstract void updateNode(UiNode node);
}
