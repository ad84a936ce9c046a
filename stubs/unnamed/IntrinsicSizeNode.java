/* Stands in for Compose foundation-layout's intrinsic size node. */
package unnamed;

public final class IntrinsicSizeNode extends UiNode {
    public IntrinsicMode mode;
    public boolean enforced;
}
