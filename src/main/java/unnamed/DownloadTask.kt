/*
 * Downloads a URL with the WebView's session cookies and user agent and saves it into Downloads
 * under the name the server or the URL gives.
 */
package unnamed

import android.webkit.CookieManager
import android.webkit.URLUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Launched by DownloadListenerImpl on DownloadHelper.scope; contentDisposition and mimeType come
 * from the WebView and may be null.
 */
class DownloadTask(
    @JvmField val url: String,
    @JvmField val contentDisposition: String?,
    @JvmField val mimeType: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = withContext(Dispatchers.IO) {
        val cookies = CookieManager.getInstance().getCookie(url)
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (cookies != null) connection.setRequestProperty("Cookie", cookies)
            UserAgentCache.userAgent?.let { connection.setRequestProperty("User-Agent", it) }
            val status = connection.responseCode
            // A status outside 200-299, such as 404, throws here and ends in the warning below, so
            // nothing is written to Downloads.
            if (status !in 200..299) throw IOException("HTTP $status")
            val bytes = connection.inputStream.use { it.readBytes() }
            // The WebView's values win over the response headers, and the type loses its
            // parameters, so "text/csv; charset=utf-8" gives "text/csv".
            DownloadHelper.save(URLUtil.guessFileName(url, contentDisposition ?: connection.getHeaderField("Content-Disposition"),
                (mimeType ?: connection.contentType)?.substringBefore(';')), bytes)
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled coroutine is not caught by the next clause and logged
            // as a failed download.
            throw e
        } catch (e: Exception) {
            // Only the host goes into the log, not the URL's path or query.
            ReportLogger.logWarning("download failed", e, mapOf("host" to (URL(url).host ?: "")))
        } finally {
            connection.disconnect()
        }
        Unit
    }
}
