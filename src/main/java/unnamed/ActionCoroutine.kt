/*
 * Carries out a tap on a mail notification's button, or its dismissal, in the background: the
 * thread's notification is taken down, a reply sends the typed text, Read, Unsubscribe and Done go to
 * the server, a dismissal is logged. The broadcast is finished in every case.
 */
package unnamed

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ActionCoroutine(val action: String, val context: Context, val intent: Intent,
                      val result: BroadcastReceiver.PendingResult?, val threadId: String, completion: Continuation<Any?>?) :
        suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            val button = NotificationAction.fromName(action)
            if (button == null) {
                ReportLogger.logStep("notification " + action, emptyMap<String, Any?>())
            } else {
                NotificationHelper(context).manager.cancel(threadId, 1)
                val target = ActionTarget(intent)
                if (button == NotificationAction.Reply) {
                    val typed = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(RemoteInputSpec.RESULT_KEY)
                    InboxActionHelper.REPLY_FACTORY.sendReply(context, typed?.toString() ?: "", target)
                } else {
                    InboxActionHelper.ACTION_FACTORY.sendNotificationAction(context, button, target)
                }
            }
        } finally {
            result?.finish()
        }
        return Unit
    }
}
