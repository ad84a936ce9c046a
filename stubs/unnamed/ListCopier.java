/*
 * Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10) under the
 * renamed name ListCopier.
 */
package unnamed;

public final class ListCopier {
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return CollectionSizes.L(items);
    }
}
