/*
 * Stands in for the Compose runtime's ProvidableCompositionLocal (the
 * same thing as StaticLocal).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProvidableCompositionLocal extends StaticLocal {
    public ProvidableCompositionLocal(Function0 factory) {
        super(factory);
    }
}
