/*
 * Stands in for Compose foundation-layout's FillElement (fillMaxWidth).
 */
package unnamed;

public final class FillElement extends Modifier {
}
