/*
 * Stands in for the Compose text pieces TextClassificationHolder uses: TextRange packing
 * (TextRanges, TextRangePacking), the classification result (ClassifiedText), LocaleList
 * (ComposeLocaleList, CurrentLocaleList = the current one) and the owner types
 * TextOwner/LayoutOwner.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import java.util.Locale

interface TextOwner

interface LayoutOwner

/** TextRange start (c) and end (b) of a packed range. */
object TextRanges {
    fun c(range: Long): Int = (range shr 32).toInt()
    fun b(range: Long): Int = range.toInt()
}

object TextRangePacking {
    fun pack(start: Int, end: Int): Long = start.toLong() shl 32 or (end.toLong() and 0xFFFFFFFFL)
}

/** A classified text range with its action icons. */
class ClassifiedText(val a: CharSequence, val b: Long, val classification: TextClassification, val icons: List<Drawable?>)

/** Compose LocaleList: its locales f, each with its platform locale a. */
class ComposeLocaleList(@JvmField val f: List<Item>) : Iterable<ComposeLocaleList.Item> {
    class Item(val a: Locale)

    override fun iterator() = f.iterator()
}

/** The platform's current locale list. */
class CurrentLocaleList {
    fun t(): ComposeLocaleList {
        val list = LocaleList.getDefault()
        return ComposeLocaleList(List(list.size()) { ComposeLocaleList.Item(list[it]) })
    }

    companion object {
        @JvmField
        val a = CurrentLocaleList()
    }
}

/** Compose text layout state: the layout result's input text. */
class TextLayoutState(val layoutResult: Result) {
    class Result(val layoutInput: Input)
    class Input(val annotatedText: Text)
    class Text(val plainText: String)
}
