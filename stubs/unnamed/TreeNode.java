/*
 * Stands in for Compose UI's LayoutNode: its layout delegate and its modifier chain (nodes, whose head is
 * the first modifier node); the node stands in for its own chain.
 */
package unnamed;

public final class TreeNode {
    public final NodeDelegate delegate = new NodeDelegate();
    public final TreeNode nodes = this;
    public BaseNode head;
}
