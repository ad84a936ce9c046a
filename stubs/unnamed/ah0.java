/*
 * Stands in for Compose UI text's FontWeight under its renamed name ah0: j is SemiBold.
 */
package unnamed;

public final class ah0 {
    public static final ah0 j = new ah0(600);
    public final int a;

    public ah0(int weight) {
        this.a = weight;
    }
}
