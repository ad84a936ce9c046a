/*
 * Stands in for Compose UI's Modifier.Node: attached while it is in a layout node's chain.
 */
package unnamed;

public class BaseNode {
    public boolean attached;
}
