/*
 * Stands in for Material3's ButtonElevation.
 */
package unnamed;

public final class ButtonElevation {
    public ButtonElevation(float elevation, float focused, float pressed) {
    }
}
