/*
 * Stands in for kotlin.Pair under the renamed name MapEntry (key = first, value = second).
 */
package unnamed;

public class MapEntry {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "(" + key + ", " + value + ")";
    }
}
