/*
 * Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10) under the
 * renamed name yp.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class yp {
    public static int L(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
