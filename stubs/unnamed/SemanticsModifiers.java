/*
 * Stands in for Compose UI's semantics modifier functions: a(...) is
 * Modifier.semantics, the field a the id counter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    public static final java.util.concurrent.atomic.AtomicInteger a = new java.util.concurrent.atomic.AtomicInteger();

    public static Modifier a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
