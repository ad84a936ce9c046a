/*
 * Stands in for kotlin's Lazy implementation: the value once computed, else null.
 */
package unnamed;

public final class LazyValue {
    public Object value;
}
