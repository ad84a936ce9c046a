/*
 * Stands in for kotlin.collections.MapsKt.plus(Map, Map) under the renamed name MapsCompat.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapsCompat {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LinkedHashMap plus(Map a, Map b) {
        LinkedHashMap map = new LinkedHashMap(a);
        map.putAll(b);
        return map;
    }
}
