/*
 * Stands in for Compose animation-core's easings under their renamed name j80.
 */
package unnamed;

public final class j80 {
    public static final j80 a = new j80();
    public static final j80 b = new j80();
}
