/*
 * Stands in for kotlin.collections.MapsKt.mapOf(vararg pairs) under the renamed name MapBuilder (the
 * same as MapUtils).
 */
package unnamed;

import java.util.Map;

public final class MapBuilder {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map mapOf(MapEntry... entries) {
        return MapUtils.mapOf(entries);
    }
}
