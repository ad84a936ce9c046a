/*
 * Stands in for kotlin's map[key].orEmpty() under the renamed name MapValues: the string under key,
 * or "" when it is absent.
 */
package unnamed;

import java.util.Map;

public final class MapValues {
    public static String getString(Map<String, String> data, String key) {
        String value = data.get(key);
        return value == null ? "" : value;
    }
}
