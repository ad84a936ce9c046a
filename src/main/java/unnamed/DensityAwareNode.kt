/*
 * Keeps a node tied to the current density and rebuilds it when the density changes, unless a
 * pending node is supplied. runInFrame and setAnimatedValue both wrap their block in AnchoredDragBlock with
 * state, then pass an MutateBlock on MutatePriority.Default, guarded by the MutatorMutex from state.a, to ClipAndLambdas.v. state is
 * lateinit, so it must be assigned before hasValue, updateNode or either of those runs.
 */
package unnamed

class DensityAwareNode(
    callback: Function1<Any?, Any?>,
    flag: Boolean,
    source: MutableInteractionSource,
    orientation: Orientation
) : DragGestureNode(callback, flag, source, orientation) {
    lateinit var state: AnchoredDraggableState

    var pendingNode: SnapFlingBehavior? = null
    var node: FlingBehavior? = null

    var density: Density? = null

    val isRtlHorizontal: Boolean
        get() = ShapeAndAlpha.I(this).D == LayoutDirection.Rtl && v == Orientation.Horizontal

    /**
     * Casts state.d to ValueState, so any other type stored there throws ClassCastException.
     */
    override fun hasValue(): Boolean = (state.d as ValueState).value != null

    override fun reattach() = updateNode(pendingNode)
    override fun onDensityChanged() {
        m0()
        if (s) {
            val current = ShapeAndAlpha.I(this).C
            val previous = density
            // Rebuild the default node only when the density actually changed.
            if (previous == null || previous != current) {
                density = current
                // When pendingNode is set, node becomes that pending node even though the density
                // field has just been updated.
                updateNode(pendingNode)
            }
        }
    }

    override suspend fun runInFrame(scope: DragScope) {
        val anchorState = state
        val block = DragBlock(scope, this, null)
        val mutex = anchorState.a as MutatorMutex
        ClipAndLambdas.v(
            MutateBlock(MutatePriority.Default, mutex, AnchoredDragBlock(anchorState, block, null, 1.toByte()), null, 1.toByte())
        )
    }

    fun updateNode(trimmedRanges: SnapFlingBehavior?) {
        // A non-null argument is used as it is and leaves density untouched. A null argument
        // builds a default SnapFlingBehavior from the current density and records that density.
        this@DensityAwareNode.node = trimmedRanges ?: run {
            val current = ShapeAndAlpha.I(this).C
            density = current
            SnapFlingBehavior(
                SnapLayoutInfo(state, AnchoredDraggableDefaults.b, VelocityThreshold(current, 0.toByte()), 1.toByte()),
                AnchoredDraggableDefaults.a
            )
        }
    }

    suspend fun setAnimatedValue(f: Float): Float {
        val v = FloatRef()
        v.f = f
        val anchorState = state
        val block = FlingBlock(this, v, f, null)
        val mutex = anchorState.a as MutatorMutex
        ClipAndLambdas.v(
            MutateBlock(MutatePriority.Default, mutex, AnchoredDragBlock(anchorState, block, null, 1.toByte()), null, 1.toByte())
        )
        // v.f is read after ClipAndLambdas.v returns, so the result is f unless the FlingBlock changed v.f.
        return v.f
    }
}
