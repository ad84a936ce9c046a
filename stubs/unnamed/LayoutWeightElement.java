/*
 * Stands in for Compose foundation-layout's LayoutWeightElement (weight).
 */
package unnamed;

public final class LayoutWeightElement extends Modifier {
    public LayoutWeightElement(float weight, boolean fill) {
    }
}
