/*
 * Stands in for kotlin.collections.EmptyMap under the renamed name NoExtras (EmptyParams,
 * EmptyEntries and EmptyMapHolder hold the same map).
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class NoExtras {
    public static final Map EMPTY = MapsKt.emptyMap();
}
