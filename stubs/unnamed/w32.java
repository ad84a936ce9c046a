/*
 * Stands in for the Compose runtime's ProvidableCompositionLocal under its renamed name w32 (the
 * same thing as StaticLocal).
 */
package unnamed;

public final class w32 extends StaticLocal {
    public w32(oi0 factory) {
        super(factory);
    }
}
