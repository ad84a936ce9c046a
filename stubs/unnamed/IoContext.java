/*
 * Stands in for kotlinx.coroutines' Dispatchers.IO under the renamed name IoContext (INSTANCE,
 * dispatcher and shared are all Dispatchers.IO).
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoContext {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
    public static final CoroutineDispatcher dispatcher = INSTANCE;
    public static final CoroutineDispatcher shared = INSTANCE;
}
