/*
 * Stands in for kotlinx.coroutines' Dispatchers under the renamed name ShareDispatcherProvider:
 * defaultDispatcher is Dispatchers.Default, io() is Dispatchers.IO.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ShareDispatcherProvider {
    public static final ShareDispatcherContext defaultDispatcher = new ShareDispatcherContext(Dispatchers.getDefault());

    public static CoroutineDispatcher io() {
        return IoContext.INSTANCE;
    }
}
