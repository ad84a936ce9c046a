/*
 * Stands in for kotlin.collections.MapsKt.mapOf(vararg pairs) under the renamed name MapUtils: the
 * entries in their order, a later key replacing an earlier one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map mapOf(MapEntry... entries) {
        LinkedHashMap map = new LinkedHashMap();
        for (MapEntry e : entries) {
            map.put(e.key, e.value);
        }
        return map;
    }
}
