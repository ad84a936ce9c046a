/*
 * Stands in for Compose UI's Modifier. The stand-in neither lays out nor draws, so
 * a modifier carries nothing and c (then) keeps the chain as it is.
 */
package unnamed;

public class Modifier {
    public final Modifier c(Modifier other) {
        return this;
    }
}
