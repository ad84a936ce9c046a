/*
 * Stands in for Compose UI's ModifierLocalManager: the nodes and consumers waiting to read their modifier
 * locals again, and notifyNode, which marks a consumer for that.
 */
package unnamed;

public final class NodeInvalidator {
    public boolean scheduled;
    public NodeList pendingNodes;
    public NodeList pendingKeys;
    public NodeList pendingIndicators;
    public NodeList indicatorKeys;

    public static void notifyNode(BaseNode node, NodeKey key) {
        if (node instanceof Indicator) ((Indicator) node).invalidate();
    }
}
