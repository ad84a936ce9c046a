/*
 * Stands in for kotlin.collections.EmptyMap under the renamed name EmptyMapHolder (NoExtras.EMPTY).
 */
package unnamed;

import java.util.Map;

public final class EmptyMapHolder {
    public static final Map INSTANCE = NoExtras.EMPTY;
}
