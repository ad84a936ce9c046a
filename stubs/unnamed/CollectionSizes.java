/*
 * Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10).
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    public static int L(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
