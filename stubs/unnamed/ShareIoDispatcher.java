/*
 * Stands in for kotlinx.coroutines' Dispatchers.Main under the renamed name ShareIoDispatcher: the
 * default dispatcher of the WebView and share scopes, whose work touches the WebView and which
 * switch to IoContext for blocking work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ShareIoDispatcher {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
}
