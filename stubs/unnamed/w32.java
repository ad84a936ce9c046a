/*
 * Stands in for the Compose runtime's ProvidableCompositionLocal under its renamed name w32. No
 * composition provides a value here, so a read gives the default, made once by the factory.
 */
package unnamed;

public final class w32 {
    public final oi0 factory;
    public Object current = fu.a;

    public w32(oi0 factory) {
        this.factory = factory;
    }

    public final Object value() {
        if (current == fu.a) current = factory.a();
        return current;
    }
}
