/*
 * Stands in for kotlin's CoroutineContext.plus under the renamed name ShareScopeBuilder (plus,
 * create and combine). It is also the type Compose brushes take (PaintSourceImpl extends it).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ShareScopeBuilder {
    public static CoroutineContext plus(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    public static CoroutineContext create(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
