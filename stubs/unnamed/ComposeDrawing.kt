/*
 * Stands in for the Compose runtime and UI names that InboxActionHelper.drawDrawable uses, built on
 * the Compose stand-in (Composer composer, RecomposeScope scope, Modifier modifier,
 * ComposerCompanion.a empty slot): the composer's named methods, Modifier.Companion, fillMaxSize,
 * drawBehind and a leaf Box. Nothing is drawn.
 */
package unnamed

import android.graphics.drawable.Drawable


fun Composer.startRestartGroup(key: Int) = W(key)
fun Composer.changed(value: Any?): Boolean = f(value)
fun Composer.shouldExecute(flags: Int, changed: Boolean): Boolean = N(flags, changed)
fun Composer.rememberedValue(): Any? = K()
fun Composer.updateRememberedValue(value: Any?) = e0(value)
fun Composer.skipToGroupEnd() = Q()
fun Composer.endRestartGroup(): RecomposeScope? = r()

var RecomposeScope.updateBlock: Function2<Any?, Any?, Any?>?
    get() = d
    set(value) {
        d = value
    }

object ModifierRoot {
    @JvmField
    val instance: Modifier = ModifierCompanion.a
}

object LayoutSizes {
    const val fill = 1f
}

object ComposerEmpty {
    @JvmField
    val marker: Any = ComposerCompanion.a
}

interface DrawCallback

class DrawBlock(val drawable: Drawable, val kind: Int) : DrawCallback

object ModifierDraw {
    @JvmStatic
    fun drawBehind(modifier: Modifier, block: DrawCallback): Modifier = modifier
}

object CanvasBox {
    @JvmStatic
    fun draw(modifier: Modifier, composer: Composer, changed: Int) {
        composer.X()
        composer.p(true)
    }
}

/** The restart block drawDrawable leaves behind: composes it again with the same drawable. */
class RecomposeBlock(val kind: Int, val changedFlags: Int, val helper: InboxActionHelper, val drawable: Drawable) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        helper.drawDrawable(drawable, composer as Composer, changedFlags or 1)
        return Unit
    }
}
