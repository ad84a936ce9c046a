/*
 * Stands in for the Compose runtime's CompositionLocalMap. The composer
 * stand-in provides no locals, so there is one empty map.
 */
package unnamed;

public final class CompositionLocalMap {
    public static final CompositionLocalMap a = new CompositionLocalMap();
}
