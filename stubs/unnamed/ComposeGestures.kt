/*
 * Stands in for the Compose foundation anchored-drag pieces DensityAwareNode builds on, and the
 * LayoutNode, MutatorMutex and drag scope they use. The Compose stand-in lays out nothing and gets
 * no pointer input: every node belongs to one root layout node, and a drag or fling moves nothing.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

typealias f41 = UiNode
typealias n30 = Density

/** MutableInteractionSource. */
interface v51

/** Orientation. */
enum class ad1 { Vertical, Horizontal }

/** LayoutDirection. */
enum class lv0 { Ltr, Rtl }

/** MutatePriority. */
enum class w61 { Default }

/** The drag scope handed to runInFrame. */
interface w9

/** FlingBehavior. */
interface ae0

/** DragGestureNode: the callback, enabled flag, interaction source and orientation, and its hooks. */
abstract class c70(val callback: zi0, val s: Boolean, val source: v51, val v: ad1) : UiNode() {
    open fun hasValue(): Boolean = false
    open fun reattach() {}
    open fun onDensityChanged() {}
    abstract suspend fun runInFrame(scope: w9)
    fun m0() {}
}

/** LayoutNode: layout direction D, density C, semantics v() and the outer coordinator J.d. */
class yv0 {
    @JvmField var D = lv0.Ltr
    @JvmField var C: n30 = DensityImpl(1f, 1f)
    @JvmField val J = Nodes()

    fun v(): Semantics? = null

    class Semantics(@JvmField val i: Boolean)

    class Nodes {
        @JvmField val d = Coordinator()
    }

    class Coordinator {
        fun R0(position: Long): Long = position
        fun a1(source: Any?, position: Long, result: pn0, type: Int, enqueue: Boolean) {}
    }

    companion object {
        @JvmField val ROOT = yv0()
    }
}

/** MutatorMutex. */
class b71 {
    val mutex = Mutex()
}

/** FloatRef. */
class am1 {
    @JvmField var f = 0f
}

/** The drag block of runInFrame. */
class a4(val scope: w9, val node: DensityAwareNode, c: Any?) : suspend () -> Unit {
    override suspend fun invoke() {}
}

/** The fling block of setAnimatedValue; v.f keeps the velocity left over. */
class d4(val node: DensityAwareNode, val v: am1, val velocity: Float, c: Any?) : suspend () -> Unit {
    override suspend fun invoke() {}
}

/** anchoredDrag around a block. */
class j4(val state: r4, val block: suspend () -> Unit, c: Any?, val kind: Byte) {
    suspend fun run() = block()
}

/** MutatorMutex.mutate: runs the block holding the mutex. */
class ns0(val priority: w61, val mutex: b71, val block: j4, c: Any?, val kind: Byte) {
    suspend fun run() = mutex.mutex.withLock { block.run() }
}

/** Snap layout info of an anchored-draggable state. */
class fc(val state: r4, val positionalThreshold: (Float) -> Float, val velocityThreshold: q3, val kind: Byte)

/** The velocity threshold for a density. */
class q3(val density: n30, val kind: Byte)

/** AnchoredDraggableDefaults: a (no snap animation in the stand-in) and b (half-way positional threshold). */
object o3 {
    val a: Any? = null
    val b: (Float) -> Float = { it * 0.5f }
}

/** The fling behaviour built from the snap layout info. */
class nz1(val snap: fc, val animationSpec: Any?) : ae0

/** HitTestResult. */
class pn0
