/*
 * Stands in for kotlinx.coroutines' Dispatchers.Main under the renamed name ScopeDispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ScopeDispatcher {
    public static final CoroutineDispatcher instance = ShareIoDispatcher.dispatcher;
}
