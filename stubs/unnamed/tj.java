/*
 * Stands in for Compose UI's Alignment.Horizontal under its renamed name tj.
 */
package unnamed;

public final class tj {
}
