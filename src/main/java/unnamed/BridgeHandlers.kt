/*
 * The page bridge's commands by name. Each handler is a suspend function of the message's JSON
 * object, whose result (a JSON value, a map or list, or null) goes back to the page; createWebView registers them.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

object BridgeHandlers {
    @JvmField
    val handlers: MutableMap<String, Any> = ConcurrentHashMap()
}
