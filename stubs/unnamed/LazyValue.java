/*
 * Stands in for kotlin's Lazy implementation: the value once computed, else null.
 */
package unnamed;

public final class LazyValue {
    public Object value;
    public ValueProvider provider;

    public LazyValue(ValueProvider provider) {
        this.provider = provider;
    }

    public synchronized Object getValue() {
        if (provider != null) {
            value = provider.provide();
            provider = null;
        }
        return value;
    }
}
