/*
 * Stands in for Material3's ButtonElevation under its renamed name gm.
 */
package unnamed;

public final class gm {
    public gm(float elevation, float focused, float pressed) {
    }
}
