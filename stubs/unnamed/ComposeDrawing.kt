/*
 * Stands in for the Compose runtime and UI names that InboxActionHelper.drawDrawable uses, built on
 * the Compose stand-in (wj0 composer, nl1 scope, g41 modifier, fu.a empty slot): the composer's
 * named methods, Modifier.Companion, fillMaxSize, drawBehind and a leaf Box. Nothing is drawn.
 */
package unnamed

import android.graphics.drawable.Drawable

typealias UiComposer = wj0
typealias UiModifier = g41

fun wj0.startRestartGroup(key: Int) = W(key)
fun wj0.changed(value: Any?): Boolean = f(value)
fun wj0.shouldExecute(flags: Int, changed: Boolean): Boolean = N(flags, changed)
fun wj0.rememberedValue(): Any? = K()
fun wj0.updateRememberedValue(value: Any?) = e0(value)
fun wj0.skipToGroupEnd() = Q()
fun wj0.endRestartGroup(): nl1? = r()

var nl1.updateBlock: dj0?
    get() = d
    set(value) {
        d = value
    }

object ModifierRoot {
    @JvmField
    val instance: g41 = d41.a
}

object LayoutSizes {
    const val fill = 1f
}

object ComposerEmpty {
    @JvmField
    val marker: Any = fu.a
}

interface DrawCallback

class DrawBlock(val drawable: Drawable, val kind: Int) : DrawCallback

object ModifierDraw {
    @JvmStatic
    fun drawBehind(modifier: g41, block: DrawCallback): g41 = modifier
}

object CanvasBox {
    @JvmStatic
    fun draw(modifier: g41, composer: wj0, changed: Int) {
        composer.X()
        composer.p(true)
    }
}

/** The restart block drawDrawable leaves behind: composes it again with the same drawable. */
class RecomposeBlock(val kind: Int, val changedFlags: Int, val helper: InboxActionHelper, val drawable: Drawable) : dj0 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        helper.drawDrawable(drawable, composer as wj0, changedFlags or 1)
        return cb2.a
    }
}
