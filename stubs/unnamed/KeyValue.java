/*
 * Stands in for kotlin.Pair under the renamed name KeyValue (the same thing as MapEntry).
 */
package unnamed;

public final class KeyValue extends MapEntry {
    public KeyValue(Object key, Object value) {
        super(key, value);
    }
}
