/*
 * Stands in for Compose UI's Modifier companion under its renamed name d41: a is the empty Modifier.
 */
package unnamed;

public final class d41 extends g41 {
    public static final d41 a = new d41();
}
