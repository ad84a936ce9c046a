/*
 * Stands in for Compose UI's semantics modifier element; the properties block is
 * kept but, with no semantics tree in the stand-in, never run.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsElement extends Modifier {
    public final Function1 a;

    public SemanticsElement(Function1 properties) {
        this.a = properties;
    }
}
