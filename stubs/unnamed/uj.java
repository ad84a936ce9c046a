/*
 * Stands in for Compose UI's Alignment.Vertical under its renamed name uj.
 */
package unnamed;

public final class uj {
}
