/*
 * Runs one page bridge command ({"id", "do", ...} from the ixvarioAndroid listener) and answers the
 * page through its reply proxy with {"id", "ok", "result"} or {"id", "ok": false, "error"}.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class WebMessageTask(
    @JvmField val command: String,
    @JvmField val messageId: String,
    @JvmField val json: JSONObject,
    @JvmField val peer: JsReplyProxyWrapper,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val reply = JSONObject().put("id", messageId)
        // The command string selects the handler; an unknown one still gets an error reply.
        val handler = BridgeHandlers.handlers[command]
        try {
            if (handler == null) {
                reply.put("ok", false).put("error", "unknown command: $command")
            } else {
                // A SuspendLambdaBase handler starts with this coroutine's continuation, so it can
                // suspend; any other handler is called as a suspend function of the JSON.
                val result = if (handler is SuspendLambdaBase) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> SuspendLambdaBase.start(handler, json, c) }
                } else {
                    (handler as suspend (Any?) -> Any?)(json)
                }
                // A Unit result is sent as null, and JSONObject.wrap turns maps and collections
                // into JSON.
                reply.put("ok", true).put("result", JSONObject.wrap(if (result is Unit || result is Unit) null else result))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, and then no reply is posted.
            throw e
        } catch (e: Exception) {
            ReportLogger.logWarning("bridge command failed", e, mapOf("do" to command))
            // Falls back to toString when the exception has no message.
            reply.put("ok", false).put("error", e.message ?: e.toString())
        }
        // Each command that isn't cancelled gets one reply, on success or failure.
        peer.boundary.postMessage(reply.toString())
        return Unit
    }
}
