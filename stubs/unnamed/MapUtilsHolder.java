/*
 * Stands in for kotlin.collections.CollectionsKt.listOf under the renamed name MapUtilsHolder (the
 * same as ListFactory).
 */
package unnamed;

import java.util.List;

public final class MapUtilsHolder {
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return ListFactory.listOf(items);
    }

    public static <T> List<T> singletonList(T item) {
        return ListFactory.singletonListOf(item);
    }
}
