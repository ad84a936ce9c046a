/*
 * Stands in for a measure/layout pass delegate of Compose UI's LayoutNode.
 */
package unnamed;

public final class SecondaryPass {
    public boolean invalidated;
}
