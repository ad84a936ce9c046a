/*
 * Stands in for kotlin.collections.CollectionsKt.first under the renamed name ListUtils.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }
}
