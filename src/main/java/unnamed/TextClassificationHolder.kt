/*
 * Classifies a span of text and keeps the latest result, with its action icons, in g. The function
 * a skips the work when the same text and range are already held. Otherwise it builds a request
 * with the locales from c and stores the ClassifiedText that b builds from the classification. The
 * Mutex e guards every read and write of g.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class TextClassificationHolder(
    private val a: TextOwner,
    private val b: Context,
    private val c: LayoutOwner,
    private val d: ComposeLocaleList?
) {
    var f: TextClassifier? = null
    private val e = Mutex()
    private val g = MutableStateFlow<ClassifiedText?>(null)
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
                TextRanges.c(range),
                TextRanges.b(range)
            ).setDefaultLocales(c()).build()
            val result = b(text, range, classifier.classifyText(request))
            g.value = result
        }
    }

    fun b(
        text: CharSequence,
        range: Long,
        classification: TextClassification
    ): ClassifiedText {
        // The first action always keeps its icon, the others only when they ask for it
        val icons = List(classification.actions.size) { index ->
            classification.actions[index]
                .takeIf { index == 0 || it.shouldShowIcon() }
                ?.icon
                ?.loadDrawable(b)
        }
        return ClassifiedText(text, range, classification, icons)
    }

    fun c(): LocaleList {
        val d = d
        if (d != null) {
            // Locales from d are kept in their order. Without d, the first entry of
            // CurrentLocaleList.a.t().f becomes the only locale.
            return LocaleList(*d.map { it.a }.toTypedArray())
        }
        return LocaleList(CurrentLocaleList.a.t().f[0].a)
    }
}
