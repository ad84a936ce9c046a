/*
 * Classifies a span of text and keeps the latest result, with its action icons, in g. The function
 * a skips the work when the same text and range are already held. Otherwise it builds a request
 * with the locales from c and stores the f52 that b builds from the classification. The Mutex e
 * guards every read and write of g.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class zg1(
    private val a: pw,
    private val b: Context,
    private val c: jt1,
    private val d: lz0?
) {
    var f: TextClassifier? = null
    private val e = Mutex()
    private val g = MutableStateFlow<f52?>(null)
    private val h = Any()

    suspend fun a(text: CharSequence, range: Long, classifier: TextClassifier) {
        // Nothing to do when this text and range were already classified
        e.withLock {
            val current = g.value
            // The check, the classification and the store share one lock, so a later call waits
            // and its result is the one kept.
            if (current != null && range == current.b && text == current.a) return
            val request = TextClassification.Request.Builder(
                text,
                t62.c(range),
                t62.b(range)
            ).setDefaultLocales(c()).build()
            val result = b(text, range, classifier.classifyText(request))
            g.value = result
        }
    }

    fun b(
        text: CharSequence,
        range: Long,
        classification: TextClassification
    ): f52 {
        // The first action always keeps its icon, the others only when they ask for it
        val icons = List(classification.actions.size) { index ->
            classification.actions[index]
                .takeIf { index == 0 || it.shouldShowIcon() }
                ?.icon
                ?.loadDrawable(b)
        }
        return f52(text, range, classification, icons)
    }

    fun c(): LocaleList {
        val d = d
        if (d != null) {
            // Locales from d are kept in their order. Without d, the first entry of rg1.a.t().f
            // becomes the only locale.
            return LocaleList(*d.map { it.a }.toTypedArray())
        }
        return LocaleList(rg1.a.t().f[0].a)
    }
}
