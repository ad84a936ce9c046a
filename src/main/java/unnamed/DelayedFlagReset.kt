/*
 * The scheduled retry after a failed page load: waits out the back-off delay, then loads the page
 * again through WebViewController.retryLoad.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DelayedFlagReset(@JvmField val delayMs: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        delay(delayMs)
        WebViewController.retryLoad(false)
        return Unit
    }
}
