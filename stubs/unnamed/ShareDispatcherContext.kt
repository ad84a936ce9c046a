/*
 * Stands in for a kotlinx.coroutines dispatcher type under the renamed name ShareDispatcherContext;
 * it hands every dispatch on to the real dispatcher it wraps.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class ShareDispatcherContext(@JvmField val target: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = target.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = target.dispatch(context, block)

    override fun toString() = target.toString()
}
