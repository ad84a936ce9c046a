/*
 * Stands in for the Compose runtime's ProvidableCompositionLocal (static). No composition provides a
 * value in the stand-in, so a read gives the default, made once by the factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class StaticLocal {
    public final Function0 factory;
    public Object current = ComposerCompanion.a;

    public StaticLocal(Function0 factory) {
        this.factory = factory;
    }

    public final Object value() {
        if (current == ComposerCompanion.a) current = factory.invoke();
        return current;
    }
}
