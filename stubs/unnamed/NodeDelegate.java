/*
 * Stands in for Compose UI's LayoutNodeLayoutDelegate: the measure pass and the lookahead pass, if any.
 */
package unnamed;

public final class NodeDelegate {
    public final SecondaryPass primary = new SecondaryPass();
    public SecondaryPass secondary;
}
