/*
 * Stands in for the Compose foundation anchored-drag pieces DensityAwareNode builds on, and the
 * LayoutNode, MutatorMutex and drag scope they use. The Compose stand-in lays out nothing and gets
 * no pointer input: every node belongs to one root layout node, and a drag or fling moves nothing.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock


/** MutableInteractionSource. */
interface MutableInteractionSource

/** Orientation. */
enum class Orientation { Vertical, Horizontal }

/** LayoutDirection. */
enum class LayoutDirection { Ltr, Rtl }

/** MutatePriority. */
enum class MutatePriority { Default }

/** The drag scope handed to runInFrame. */
interface DragScope

/** FlingBehavior. */
interface FlingBehavior

/**
 * DragGestureNode: the callback, enabled flag, interaction source and orientation, and its hooks.
 */
abstract class DragGestureNode(val callback: Function1<Any?, Any?>, val s: Boolean, val source: MutableInteractionSource, val v: Orientation) : UiNode() {
    open fun hasValue(): Boolean = false
    open fun reattach() {}
    open fun onDensityChanged() {}
    abstract suspend fun runInFrame(scope: DragScope)
    fun m0() {}
}

/** LayoutNode: layout direction D, density C, semantics v() and the outer coordinator J.d. */
class LayoutNode {
    @JvmField var D = LayoutDirection.Ltr
    @JvmField var C: Density = DensityImpl(1f, 1f)
    @JvmField val J = Nodes()

    fun v(): Semantics? = null

    class Semantics(@JvmField val i: Boolean)

    class Nodes {
        @JvmField val d = Coordinator()
    }

    class Coordinator {
        fun R0(position: Long): Long = position
        fun a1(source: Any?, position: Long, result: HitTestResult, type: Int, enqueue: Boolean) {}
    }

    companion object {
        @JvmField val ROOT = LayoutNode()
    }
}

/** MutatorMutex. */
class MutatorMutex {
    val mutex = Mutex()
}

/** FloatRef. */
class FloatRef {
    @JvmField var f = 0f
}

/** The drag block of runInFrame. */
class DragBlock(val scope: DragScope, val node: DensityAwareNode, c: Any?) : suspend () -> Unit {
    override suspend fun invoke() {}
}

/** The fling block of setAnimatedValue; v.f keeps the velocity left over. */
class FlingBlock(val node: DensityAwareNode, val v: FloatRef, val velocity: Float, c: Any?) : suspend () -> Unit {
    override suspend fun invoke() {}
}

/** anchoredDrag around a block. */
class AnchoredDragBlock(val state: AnchoredDraggableState, val block: suspend () -> Unit, c: Any?, val kind: Byte) {
    suspend fun run() = block()
}

/** MutatorMutex.mutate: runs the block holding the mutex. */
class MutateBlock(val priority: MutatePriority, val mutex: MutatorMutex, val block: AnchoredDragBlock, c: Any?, val kind: Byte) {
    suspend fun run() = mutex.mutex.withLock { block.run() }
}

/** Snap layout info of an anchored-draggable state. */
class SnapLayoutInfo(val state: AnchoredDraggableState, val positionalThreshold: (Float) -> Float, val velocityThreshold: VelocityThreshold, val kind: Byte)

/** The velocity threshold for a density. */
class VelocityThreshold(val density: Density, val kind: Byte)

/**
 * AnchoredDraggableDefaults: a (no snap animation in the stand-in) and b (half-way positional
 * threshold).
 */
object AnchoredDraggableDefaults {
    val a: Any? = null
    val b: (Float) -> Float = { it * 0.5f }
}

/** The fling behaviour built from the snap layout info. */
class SnapFlingBehavior(val snap: SnapLayoutInfo, val animationSpec: Any?) : FlingBehavior

/** HitTestResult. */
class HitTestResult
