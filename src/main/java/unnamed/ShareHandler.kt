/*
 * Turns an Android share intent into a new server-side email draft and then opens the composer on
 * it. handleShareIntent drives the flow. It checks sign-in, reads the shared content through
 * ShareTask case 5, builds a SharePlan and asks /api/me for the active business. It then creates a
 * draft, patches it with updateDraft and uploads each file with uploadAttachment, all through
 * sendApiRequest. The user hears about progress and errors only through notices on AppState.
 * appContext must be set before any request or shareCacheDir read.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import org.json.JSONArray
import org.json.JSONObject

object ShareHandler {

    /**
     * Text is taken from EXTRA_TEXT both as a single value and as a list, so an intent carrying
     * both yields both, single first. The subject falls back to EXTRA_TITLE and then to empty.
     * Missing recipient arrays become empty lists, and fileUris is always empty here.
     */
    @JvmStatic
    fun parseShareIntent(intent: Intent): ShareData {
        val texts = mutableListOf<String>()

        intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()?.let { texts.add(it) }
        intent.getCharSequenceArrayListExtra(Intent.EXTRA_TEXT)?.forEach { texts.add(it.toString()) }

        val subject = intent.getStringExtra(Intent.EXTRA_SUBJECT)
            ?: intent.getStringExtra(Intent.EXTRA_TITLE)
            ?: ""

        val emptyList = emptyList<String>()
        val to = intent.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList()
            ?: emptyList
        val cc = intent.getStringArrayExtra(Intent.EXTRA_CC)?.toList()
            ?: emptyList
        val bcc = intent.getStringArrayExtra(Intent.EXTRA_BCC)?.toList()
            ?: emptyList

        return ShareData(
            texts = texts,
            subject = subject,
            to = to,
            cc = cc,
            bcc = bcc,
            fileUris = emptyList
        )
    }

    /**
     * Each address becomes an object with an empty "name" and the address, so a one-element list
     * gives a one-element array, and an empty list gives an empty array.
     */
    fun toRecipientJson(emails: List<String>): JSONArray {
        val arr = JSONArray()
        for (email in emails) {
            arr.put(JSONObject().put("name", "").put("address", email))
        }
        return arr
    }

    lateinit var appContext: Context

    /**
     * isError defaults to false, so only callers passing true mark the notice as an error.
     */
    fun showMessage(text: String, isError: Boolean = false) {
        AppState.notice.update(null, NoticeMessage(text = text, isError = isError))
    }

    @JvmField var shareJob: BackgroundJob? = null
    @JvmField var followUpJob: BackgroundJob? = null

    @JvmField var activityCallback: ShareStateHolder? = null

    /**
     * shareSent and shareComposerOpen change only at the end of a successful share, to true and
     * false respectively.
     */
    @JvmField var shareSent = false

    @JvmField var shareComposerOpen = false

    @JvmField var fromMailto = false
    @JvmField var shareHandled = false

    /**
     * Long-lived scope that handleShareIntent uses to launch draft cleanup after its own coroutine
     * has been cancelled.
     */
    @JvmField val scope: AppScope = ShareScopeFactory.create(
        ShareScopeBuilder.combine(ShareDispatchers.newJob(), ShareIoDispatcher.dispatcher)
    )

    /**
     * Resolved from appContext on every read, so it throws if appContext is not yet initialised.
     */
    val shareCacheDir: File
        get() = File(appContext.cacheDir, "share")

    suspend fun sendApiRequest(
        method: String,
        path: String,
        body: JSONObject? = null
    ): JSONObject {
        // The user agent is built once and cached; if WebSettings throws, null is stored and the
        // next call tries again.
        if (UserAgentCache.userAgent == null) {
            UserAgentCache.userAgent = try {
                "${WebSettings.getDefaultUserAgent(appContext)} ${UrlDefaults.userAgentSuffix()}"
            } catch (e: Throwable) { null }
        }

        val result = CoroutineRunner.runIn(IoContext.shared, HttpRequest(
            path = path,
            method = method,
            timeoutMs = 20_000,
            body = body?.toString()
        )) as HttpResponse

        // A blank or unparseable body becomes an empty object, so a non-2xx reply without JSON
        // still reaches the status check, and a 2xx reply then returns empty JSON.
        val json = if (StringUtils.isBlank(result.body)) JSONObject()
        else try { JSONObject(result.body) } catch (e: Throwable) { JSONObject() }

        // The error code is the body's "error" field, or else the status formatted with the
        // "http_" prefix. The context string drops the query, so GET /api/me?x=1 is reported as
        // "GET /api/me".
        if (result.status !in 200..299) {
            val err = json.optString("error").ifEmpty { HttpErrorFormatter.format(result.status, "http_") }
            val msg = json.optString("message").ifEmpty { null }
            throw ApiException(result.status, err, msg, "$method ${StringUtils.substringBefore(path, '?')}")
        }

        return json
    }

    /**
     * Called from failure paths in handleShareIntent, where it must not throw over the error being
     * handled.
     */
    suspend fun deleteDraft(businessId: String, draftId: String) {
        try {
            sendApiRequest("DELETE", "/api/businesses/$businessId/drafts/$draftId")
        } catch (e: Throwable) {
            // Best effort; a failed delete is ignored.
        }
    }

    /**
     * Only non-empty fields go into the patch. The html is the plan's html followed by the
     * server's draft html, so "<p>Hi</p>" and "<br>" give "<p>Hi</p><br>".
     */
    suspend fun updateDraft(businessId: String, draftId: String, plan: SharePlan, html: String) {
        val patch = JSONObject()

        if (plan.html.isNotEmpty() || html.isNotEmpty()) patch.put("html", plan.html + html)
        if (plan.subject.isNotEmpty()) patch.put("subject", plan.subject)
        if (plan.to.isNotEmpty()) patch.put("to", toRecipientJson(plan.to))
        if (plan.cc.isNotEmpty()) patch.put("cc", toRecipientJson(plan.cc))
        if (plan.bcc.isNotEmpty()) patch.put("bcc", toRecipientJson(plan.bcc))

        // No request is sent when every field was empty.
        if (patch.length() > 0) {
            sendApiRequest("PATCH", "/api/businesses/$businessId/drafts/$draftId", patch)
        }
    }

    /**
     * The POST registers the file's metadata, and the reply must carry an "upload" object. That
     * object and its "headers" (empty if absent) go to UploadRequestTask. A missing "upload"
     * throws IOException, which handleShareIntent's generic branch turns into deleting the draft.
     */
    suspend fun uploadAttachment(
        item: AttachmentItem,
        businessId: String,
        draftId: String
    ) {
        val createResult = sendApiRequest(
            "POST",
            "/api/businesses/$businessId/drafts/$draftId/attachments",
            JSONObject()
                .put("name", item.name)
                .put("type", item.type)
                .put("size", item.size)
        )

        val putMeta = createResult.optJSONObject("upload")
            ?: throw IOException("no upload address")

        val putHeaders = putMeta.optJSONObject("headers") ?: JSONObject()
        CoroutineRunner.runIn(IoContext.shared, UploadRequestTask(
            meta = putMeta,
            item = item,
            headers = putHeaders
        ))
    }

    suspend fun handleShareIntent(intent: Intent) {
        // The same sessionId links ShareTask case 5 to CleanupShareTask in the finally block, which
        // runs on every exit, early returns included.
        val sessionId = UUID.randomUUID().toString()
        var props: Map<String, Any> = mapOf("type" to (intent.type ?: "none"))
        // Business id and draft id once a draft exists, so a failed share can remove it.
        var draft: Pair<String, String>? = null
        try {
            ReportLogger.logStep("share opened", props)
            // Checked before reading the intent, so a signed-out user causes no server call.
            if (UserAgentCache.currentAccount() == null) {
                ReportLogger.logStep("share signed out", props)
                showMessage("Sign in to Postwise, then share again.", true)
                return
            }

            val shared = try {
                CoroutineRunner.runIn(ShareDispatcherProvider.io(), ShareTask(intent, sessionId, null, 5)) as ShareData
            } catch (e: SecurityException) {
                ReportLogger.logError("share unreadable", e, props)
                showMessage("Postwise couldn\u2019t read what was shared. Try sharing it again.")
                return
            }

            val plan = SharePlan.from(shared)
            // From here on, telemetry also carries the file count and whether any text was shared.
            props = props + mapOf("files" to plan.files.size, "words" to plan.html.isNotEmpty())

            val refusal = plan.problem
            if (refusal != null) {
                ReportLogger.logWarning("share refused", null, props + mapOf("why" to refusal))
                showMessage(refusal)
                return
            }

            val me = sendApiRequest("GET", "/api/me")
            // A JSON null comes back from optString as the text "null", so it is rejected along
            // with the empty string.
            val businessId = me.optString("activeBusinessId")
                .takeIf { it.isNotEmpty() && it != "null" }
            if (businessId == null) {
                showMessage("Finish setting up your business in Postwise first, then share again.")
                ReportLogger.logWarning("share refused", null, props + mapOf("why" to "no business"))
                return
            }

            // The draft id is generated here and sent as "id" with mode "new".
            val draftId = UUID.randomUUID().toString()
            val created = sendApiRequest(
                "POST",
                "/api/businesses/$businessId/drafts",
                JSONObject().put("mode", "new").put("id", draftId)
            )
            val html = created.optJSONObject("draft")?.optString("html") ?: ""

            // Recorded only after creation succeeds, so failures before this point delete nothing,
            // and any failure after it removes the draft.
            draft = businessId to draftId
            updateDraft(businessId, draftId, plan, html)

            // Files upload one at a time, in order. With three files, the second shows "Attaching
            // 2 of 3…", while a single file is shown by name.
            plan.files.forEachIndexed { index, item ->
                val status = if (plan.files.size == 1) {
                    "Attaching ${item.name}\u2026"
                } else {
                    "Attaching ${index + 1} of ${plan.files.size}\u2026"
                }
                AppState.notice.post(NoticeText(status))
                uploadAttachment(item, businessId, draftId)
            }

            ReportLogger.logStep("share sent to composer", props)
            AppState.notice.post(NoticeIdle)
            val route = "/inbox/compose?draft=$draftId&in=$businessId"
            shareSent = true
            shareComposerOpen = false
            Navigator.open(route)
        } catch (e: CancellationException) {
            // Caught before Exception because CancellationException is a subclass of it. The
            // removal is launched on scope rather than awaited, and the exception is rethrown so
            // cancellation still propagates.
            draft?.let { CoroutineRunner.go(scope, null, DraftCleanupTask(it.first, it.second)) }
            throw e
        } catch (e: ApiException) {
            // A 401 leaves the draft in place. Other API errors delete it and show the server's
            // message when there is one.
            if (e.status == 401) {
                ReportLogger.logStep("share signed out", props)
                showMessage("Sign in to Postwise, then share again.", true)
            } else {
                draft?.let { deleteDraft(it.first, it.second) }
                ReportLogger.logError(
                    "share refused by the server",
                    e,
                    props + mapOf("status" to e.status, "code" to e.code)
                )
                showMessage(
                    e.serverMessage
                        ?: "Postwise couldn\u2019t be reached. Check your connection, then share again."
                )
            }
        } catch (e: Exception) {
            // Any other failure, including IOException from uploadAttachment, removes the draft
            // and shows the generic connection message.
            draft?.let { deleteDraft(it.first, it.second) }
            ReportLogger.logError("share failed", e, props)
            showMessage("Postwise couldn\u2019t be reached. Check your connection, then share again.")
        } finally {
            CoroutineRunner.runIn(NonCancellable + ShareDispatcherProvider.io(), CleanupShareTask(sessionId))
        }
    }
}
