/*
 * The page's load state (AppState.pageState): loading (slow once the load has taken long), loaded,
 * offline (no page could load since the app started), or an error with the text shown to the user
 * and the WebView's description and code.
 */
package unnamed

sealed class LoadState

class LoadingState(@JvmField val slow: Boolean) : LoadState()

object LoadedState : LoadState()

object OfflineState : LoadState()

class ErrorState(@JvmField val title: String, @JvmField val detail: String) : LoadState()
