/*
 * Where the page returns after sign-in: the current page's path and query when it is on the app's
 * own origin, else the inbox.
 */
package unnamed

import java.net.URI

object UrlUtils {
    @JvmStatic
    fun returnPath(url: String?, baseUri: URI): String {
        val uri = runCatching { URI(url) }.getOrNull() ?: return "/inbox"
        if (!uri.scheme.equals(baseUri.scheme, true) || !uri.host.equals(baseUri.host, true) || uri.port != baseUri.port) {
            return "/inbox"
        }
        val path = uri.rawPath.orEmpty().ifEmpty { "/" }
        return if (uri.rawQuery == null) path else "$path?${uri.rawQuery}"
    }
}
