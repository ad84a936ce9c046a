/*
 * Stands in for kotlin.collections.EmptyMap under the renamed name EmptyParams (NoExtras.EMPTY).
 */
package unnamed;

import java.util.Map;

public final class EmptyParams {
    public static final Map INSTANCE = NoExtras.EMPTY;
}
