/*
 * Stands in for kotlinx.coroutines' CoroutineScope(context) and CoroutineScope.cancel and kotlin's
 * roundToInt under the renamed name ShareScopeFactory.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ShareScopeFactory {
    public static ShareScope createScope(CoroutineContext context) {
        return new ScopeImpl(context);
    }

    public static ShareScope create(CoroutineContext context) {
        return new ScopeImpl(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static void release(CancellationHandle handle) {
        handle.dispose();
    }
}
