/*
 * Stands in for Compose UI's semantics modifier element under its renamed name vo; the properties block is
 * kept but, with no semantics tree in the stand-in, never run.
 */
package unnamed;

public final class vo extends g41 {
    public final zi0 a;

    public vo(zi0 properties) {
        this.a = properties;
    }
}
