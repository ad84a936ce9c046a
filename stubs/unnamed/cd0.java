/*
 * Stands in for Compose foundation-layout's FillElement under its renamed name cd0 (fillMaxWidth).
 */
package unnamed;

public final class cd0 extends g41 {
}
