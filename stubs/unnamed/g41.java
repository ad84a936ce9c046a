/*
 * Stands in for Compose UI's Modifier under its renamed name g41. The stand-in neither lays out nor draws, so
 * a modifier carries nothing and c (then) keeps the chain as it is.
 */
package unnamed;

public class g41 {
    public final g41 c(g41 other) {
        return this;
    }
}
