/*
 * Stands in for the Compose runtime's ProvidableCompositionLocal (the
 * same thing as StaticLocal).
 */
package unnamed;

public final class ProvidableCompositionLocal extends StaticLocal {
    public ProvidableCompositionLocal(oi0 factory) {
        super(factory);
    }
}
