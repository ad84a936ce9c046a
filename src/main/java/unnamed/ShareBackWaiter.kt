package unnamed

import android.webkit.WebView
import kotlinx.coroutines.suspendCancellableCoroutine

/*─────────────────────────────────────────────────────────────────────
 * Back in the other app. Wait while the web page is still sending,
 * then hand back to the other app.
 *───────────────────────────────────────────────────────────────────*/

// Waits, then sends the queued reports.
internal suspend fun waitThenNotify(backMs: Long) {
    AsyncUtils.delayMillis(backMs)
    ReportLogger.sendQueued()
}

// Polls the page for up to 15 seconds while it reports pending sends.
internal suspend fun awaitSending() {
    val deadline = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < deadline) {
        val sending = (WebViewController.webView?.let { evaluateSending(it) } ?: 0) > 0
        if (!sending) break
        AsyncUtils.delayMillis(400)
    }
    ShareHandler.shareSent = false
    ShareHandler.shareComposerOpen = false
    ReportLogger.logStep("share back to the other app", emptyMap())
    ShareHandler.activityCallback?.clear()
}

private suspend fun evaluateSending(webView: WebView): Int =
    suspendCancellableCoroutine { cont ->
        webView.evaluateJavascript(
            "(window.fiSending ? window.fiSending() : 0)",
            SendingCallback(cont)
        )
    }
