/*
 * Deletes the folder that ShareTask case 5 filled for one share (share/<sessionId>).
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

class CleanupShareTask(private val sessionId: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        File(ShareHandler.shareCacheDir, sessionId).deleteRecursively()
}
