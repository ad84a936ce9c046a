/*
 * Stands in for kotlin.collections.CollectionsKt (g0 = toMutableList,
 * h0 = toSet).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class CollectionFunctions {
    public static <T> ArrayList<T> g0(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> Set<T> h0(Iterable<? extends T> items) {
        return CollectionUtils.toSet(items);
    }
}
