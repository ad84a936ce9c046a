/*
 * Stands in for Compose UI's semantics modifier element; the properties block is
 * kept but, with no semantics tree in the stand-in, never run.
 */
package unnamed;

public final class SemanticsElement extends Modifier {
    public final zi0 a;

    public SemanticsElement(zi0 properties) {
        this.a = properties;
    }
}
