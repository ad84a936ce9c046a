/*
 * Stands in for the Compose text pieces zg1 uses: TextRange packing (t62, TextRangePacking), the
 * classification result (f52), LocaleList (lz0, rg1 = the current one) and the owner types pw/jt1.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import java.util.Locale

interface pw

interface jt1

/** TextRange start (c) and end (b) of a packed range. */
object t62 {
    fun c(range: Long): Int = (range shr 32).toInt()
    fun b(range: Long): Int = range.toInt()
}

object TextRangePacking {
    fun pack(start: Int, end: Int): Long = start.toLong() shl 32 or (end.toLong() and 0xFFFFFFFFL)
}

/** A classified text range with its action icons. */
class f52(val a: CharSequence, val b: Long, val classification: TextClassification, val icons: List<Drawable?>)

/** Compose LocaleList: its locales f, each with its platform locale a. */
class lz0(@JvmField val f: List<Item>) : Iterable<lz0.Item> {
    class Item(val a: Locale)

    override fun iterator() = f.iterator()
}

/** The platform's current locale list. */
class rg1 {
    fun t(): lz0 {
        val list = LocaleList.getDefault()
        return lz0(List(list.size()) { lz0.Item(list[it]) })
    }

    companion object {
        @JvmField
        val a = rg1()
    }
}

/** Compose text layout state: the layout result's input text. */
class TextLayoutState(val layoutResult: Result) {
    class Result(val layoutInput: Input)
    class Input(val annotatedText: Text)
    class Text(val plainText: String)
}
