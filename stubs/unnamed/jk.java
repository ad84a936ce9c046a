/*
 * Stands in for Compose foundation's BorderStroke under its renamed name jk.
 */
package unnamed;

public final class jk {
    public jk(float width, n02 brush) {
    }
}
