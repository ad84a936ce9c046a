/*
 * Stands in for Compose UI's semantics modifier functions under their renamed name dv1: a(...) is
 * Modifier.semantics, the field a the id counter.
 */
package unnamed;

public final class dv1 {
    public static final java.util.concurrent.atomic.AtomicInteger a = new java.util.concurrent.atomic.AtomicInteger();

    public static g41 a(g41 modifier, boolean mergeDescendants, zi0 properties) {
        return modifier;
    }
}
