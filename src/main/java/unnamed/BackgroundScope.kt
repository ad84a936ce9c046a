/*
 * Scope of the page bridge's commands: not tied to an activity, on the main thread, since the
 * commands work with the WebView and start activities.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object BackgroundScope {
    @JvmField
    val instance: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
