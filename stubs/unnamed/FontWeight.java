/*
 * Stands in for Compose UI text's FontWeight: j is SemiBold.
 */
package unnamed;

public final class FontWeight {
    public static final FontWeight j = new FontWeight(600);
    public final int a;

    public FontWeight(int weight) {
        this.a = weight;
    }
}
