/*
 * The share started from MainActivity.handleIntent on ShareHandler.scope (kind 11): turns the
 * SEND or SEND_MULTIPLE intent into a draft through ShareHandler.handleShareIntent.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

class ShareIntentJob(private val intent: Intent, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        ShareHandler.handleShareIntent(intent)
        return Unit
    }
}
