/*
 * Stands in for the Compose runtime's error for a composition local read where none is provided.
 */
package unnamed;

public final class CompositionLocalErrors {
    public static void notPresent(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
