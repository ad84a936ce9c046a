/*
 * Stands in for Compose UI's Alignment (BiasAlignment).
 */
package unnamed;

public final class BiasAlignment {
}
