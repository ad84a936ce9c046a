/*
 * The WebView's user agent (default agent plus the app's suffix) once something has built it, and
 * the signed-in session: the value of the session cookie the server set for the base URL, null when
 * signed out.
 */
package unnamed

import android.webkit.CookieManager
import android.webkit.WebSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserAgentCache {
    @JvmField var userAgent: String? = null

    @JvmStatic
    fun getCached(): String? = userAgent

    @JvmStatic
    fun currentAccount(): String? = CookieManager.getInstance().getCookie(UrlDefaults.baseUrl)
        ?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("session=") }
        ?.substring(8)?.ifEmpty { null }

    /** The user agent, built on the main thread when nothing has cached it yet. */
    @JvmStatic
    suspend fun resolve(target: ResolveTarget?, source: ResolveSource?): Any? = userAgent
        ?: withContext(Dispatchers.Main) {
            "${WebSettings.getDefaultUserAgent(WebViewController.getAppContext())} ${UrlDefaults.userAgentSuffix()}"
                .also { userAgent = it }
        }
}
