/*
 * The app's calls to its server. HttpClient.send is blocking (callers run it on the IO dispatcher):
 * it sends the base URL's cookies from CookieManager, the cached user agent and a JSON body, and
 * returns the status, the body and the Set-Cookie values; a network failure throws IOException.
 * HttpRequest is the same call as a coroutine block, ApiException a reply outside 200-299.
 */
package unnamed

import android.webkit.CookieManager
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL
import kotlinx.coroutines.CoroutineScope

object HttpClient {
    @JvmStatic
    fun send(path: String, method: String, timeoutMs: Int, body: String?): HttpResponse {
        val conn = URL(UrlDefaults.baseUrl + path).openConnection() as HttpURLConnection
        try {
            try {
                conn.requestMethod = method
            } catch (e: ProtocolException) {
                // A connection that knows no PATCH sends POST and names the method in a header.
                conn.requestMethod = "POST"
                conn.setRequestProperty("X-HTTP-Method-Override", method)
            }
            conn.connectTimeout = timeoutMs
            conn.readTimeout = timeoutMs
            conn.instanceFollowRedirects = false
            UserAgentCache.userAgent?.let { conn.setRequestProperty("User-Agent", it) }
            CookieManager.getInstance().getCookie(UrlDefaults.baseUrl)?.let { conn.setRequestProperty("Cookie", it) }
            conn.setRequestProperty("Origin", UrlDefaults.bridgeOrigin)
            conn.setRequestProperty("Accept", "application/json")
            if (body != null) {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.outputStream.use { it.write(body.toByteArray(kotlin.text.Charsets.UTF_8)) }
            }
            val status = conn.responseCode
            val text = (if (status >= 400) conn.errorStream else conn.inputStream)
                ?.use { String(it.readBytes(), kotlin.text.Charsets.UTF_8) } ?: ""
            val cookies = conn.headerFields.entries.filter { "Set-Cookie".equals(it.key, true) }.flatMap { it.value }
            return HttpResponse(status, text, cookies)
        } finally {
            conn.disconnect()
        }
    }
}

class HttpResponse(val status: Int, val body: String, val cookies: List<String>)

class HttpRequest(val path: String, val method: String, val timeoutMs: Int, val body: String?) : suspend (CoroutineScope) -> Any? {
    constructor(path: String, method: String, timeoutMs: Int, body: String?, completion: Any?) : this(path, method, timeoutMs, body)

    override suspend fun invoke(scope: CoroutineScope): Any? = HttpClient.send(path, method, timeoutMs, body)
}

/** status and code ("http_<status>" when the server gave none), the server's message, and "METHOD /path". */
class ApiException(val status: Int, val code: String, val serverMessage: String?, context: String) :
    Exception("$context: $status $code" + (serverMessage?.let { " ($it)" } ?: "")) {
    constructor(status: Int, context: String) : this(status, HttpErrorFormatter.format(status, "http_"), null, context)
}
