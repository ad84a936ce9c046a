/*
 * Opens an in-app route in the shared WebView. The share runs on the IO dispatcher, so the
 * navigation is moved to the main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Navigator {
    suspend fun open(route: String) {
        withContext(Dispatchers.Main) { WebViewController.navigateInApp(route) }
    }
}
