/*
 * Stands in for Compose UI's ComposeView: a View in the activity's layout that runs the content it
 * is given with the composer stand-in (Composer), and runs it again whenever a state flow read
 * during the last run takes another value. It lays out and draws nothing; texts() and click(label)
 * give what the content shows and press what it offers.
 */
package unnamed

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ComposeHost(context: Context) : View(context) {
    @JvmField val composer = Composer()
    private var content: Function2<Any?, Any?, Any?>? = null
    private var scope: CoroutineScope? = null
    private val seen = HashMap<StateFlow<*>, Any?>()
    private var pending = false

    fun setContent(content: Function2<Any?, Any?, Any?>) {
        this.content = content
        recompose()
    }

    fun recompose() {
        pending = false
        composer.compose(content ?: return)
        val scope = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }
        for ((flow, value) in composer.reads) {
            if (!seen.containsKey(flow)) scope.launch { flow.collect { if (it != seen[flow] && !pending) { pending = true; post { recompose() } } } }
            seen[flow] = value
        }
    }

    fun texts(): List<String> = composer.texts

    /** Presses the enabled action whose content shows label; false when there is none. */
    fun click(label: String): Boolean {
        val action = composer.clicks.firstOrNull { it[0] == label && it[1] != null } ?: return false
        (action[1] as Function0<Any?>).invoke()
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope?.cancel()
        scope = null
        seen.clear()
    }
}
