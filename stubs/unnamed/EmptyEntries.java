/*
 * Stands in for kotlin.collections.EmptyMap under the renamed name EmptyEntries (NoExtras.EMPTY).
 */
package unnamed;

import java.util.Map;

public final class EmptyEntries {
    public static final Map INSTANCE = NoExtras.EMPTY;
}
