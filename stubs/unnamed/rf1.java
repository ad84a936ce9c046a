/*
 * Stands in for the Compose runtime's CompositionLocalMap under its renamed name rf1. The composer
 * stand-in provides no locals, so there is one empty map.
 */
package unnamed;

public final class rf1 {
    public static final rf1 a = new rf1();
}
