/*
 * Stands in for kotlinx.coroutines' Dispatchers.IO under the renamed name IoDispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher {
    public static final CoroutineDispatcher instance = IoContext.INSTANCE;
}
