/*
 * Removes the draft of a cancelled share; launched on ShareHandler.scope because the share's own
 * coroutine is already cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DraftCleanupTask(private val businessId: String, private val draftId: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ShareHandler.deleteDraft(businessId, draftId)
}
