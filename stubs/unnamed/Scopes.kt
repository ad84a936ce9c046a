/*
 * Stand in for kotlinx.coroutines.CoroutineScope under its renamed names AppScope and ShareScope
 * (one thing: a ShareScope is also an AppScope and a CoroutineScope), and for
 * CoroutineScope(context).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

interface AppScope : CoroutineScope

interface ShareScope : AppScope

class ScopeImpl(context: CoroutineContext) : ShareScope {
    override val coroutineContext: CoroutineContext =
        if (context[Job] != null) context else context + Job()

    override fun toString() = "CoroutineScope(coroutineContext=$coroutineContext)"
}
