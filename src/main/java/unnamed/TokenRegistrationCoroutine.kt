/*
 * Kind 2: registers this install's messaging token with the server under its endpoint id; a state
 * waiting for it becomes On. A failure (no session, no network) is logged and leaves the state waiting,
 * so the next return to the app tries again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class TokenRegistrationCoroutine(val token: String, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            InboxActionHelper.ACTION_FACTORY.postApiRequest("POST", "/api/android/push-token",
                    JSONObject().put("endpoint", "sampleapp-android:" + AppVersionProvider.installId).put("token", token))
            AppState.pushState.compareAndSet(PushState.Waiting, PushState.On)
            ReportLogger.logStep("push registered", emptyMap<String, Any?>())
        } catch (e: Exception) {
            ReportLogger.logWarning("push registration failed", e, InboxActionHelper.buildErrorParams(e, "register"))
        }
        return Unit
    }
}
