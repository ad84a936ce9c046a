/*
 * Describes a node that sizes to its maximum intrinsic size. createNode builds an
 * IntrinsicSizeNode with mode Max and enforced on, and updateNode writes the same two values onto
 * an existing node.
 */
package unnamed;

final class MaxSizeElement extends NodeElement {
    @Override // unnamed.NodeElement
    public final UiNode createNode() {
        IntrinsicSizeNode node = new IntrinsicSizeNode();
        node.mode = IntrinsicMode.Max;
        node.enforced = true;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        MaxSizeElement maxSizeElement = this;
        if (maxSizeElement == obj) {
            return true;
        }
        // Every instance has the same fixed settings, so any MaxSizeElement equals any other.
        return obj instanceof MaxSizeElement;
    }



    @Override // unnamed.NodeElement
    public final void updateNode(UiNode uiNode) {
        IntrinsicSizeNode node = (IntrinsicSizeNode) uiNode;
        node.mode = IntrinsicMode.Max;
        node.enforced = true;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from the constants written to the node, which fits every instance
        // being equal.
        return Boolean.hashCode(true) + (IntrinsicMode.Max.hashCode() * 31);
    }

    public MaxSizeElement() {}
}
