/*
 * Share housekeeping on ShareHandler.scope. Kind 2 (start-up): removes share folders left by
 * earlier runs. Kind 3 (once the shared or mailto draft has left the composer): waits while the
 * page still sends, hands back to the other app, then sends the queued reports.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareSuspendTask(arity: Int, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    private val createdAt = System.currentTimeMillis()

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind.toInt() == 2) {
            // A share started since this run began has a newer folder and is left alone.
            ShareHandler.shareCacheDir.listFiles()?.forEach {
                if (it.lastModified() < createdAt) it.deleteRecursively()
            }
        } else {
            withContext(Dispatchers.Main) { awaitSending() }
            waitThenNotify(1_000)
        }
        return Unit
    }
}
