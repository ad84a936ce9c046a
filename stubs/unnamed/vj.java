/*
 * Stands in for Compose UI's Alignment (BiasAlignment) under its renamed name vj.
 */
package unnamed;

public final class vj {
}
