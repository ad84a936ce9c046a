/*
 * Keeps a node tied to the current density and rebuilds it when the density changes, unless a
 * pending node is supplied. runInFrame and setAnimatedValue both wrap their block in j4 with
 * state, then pass an ns0 on w61.Default, guarded by the b71 from state.a, to c21.v. state is
 * lateinit, so it must be assigned before hasValue, updateNode or either of those runs.
 */
package unnamed

class DensityAwareNode(
    callback: zi0,
    flag: Boolean,
    source: v51,
    orientation: ad1
) : c70(callback, flag, source, orientation) {
    lateinit var state: r4

    var pendingNode: nz1? = null
    var node: ae0? = null

    var density: n30? = null

    val isRtlHorizontal: Boolean
        get() = xs0.I(this).D == lv0.Rtl && v == ad1.Horizontal

    /**
     * Casts state.d to ie1, so any other type stored there throws ClassCastException.
     */
    override fun hasValue(): Boolean = (state.d as ie1).value != null

    override fun reattach() = updateNode(pendingNode)
    override fun onDensityChanged() {
        m0()
        if (s) {
            val current = xs0.I(this).C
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

    override suspend fun runInFrame(scope: w9) {
        val anchorState = state
        val block = a4(scope, this, null)
        val mutex = anchorState.a as b71
        c21.v(
            ns0(w61.Default, mutex, j4(anchorState, block, null, 1.toByte()), null, 1.toByte())
        )
    }

    fun updateNode(trimmedRanges: nz1?) {
        // A non-null argument is used as it is and leaves density untouched. A null argument
        // builds a default nz1 from the current density and records that density.
        this@DensityAwareNode.node = trimmedRanges ?: run {
            val current = xs0.I(this).C
            density = current
            nz1(
                fc(state, o3.b, q3(current, 0.toByte()), 1.toByte()),
                o3.a
            )
        }
    }

    suspend fun setAnimatedValue(f: Float): Float {
        val v = am1()
        v.f = f
        val anchorState = state
        val block = d4(this, v, f, null)
        val mutex = anchorState.a as b71
        c21.v(
            ns0(w61.Default, mutex, j4(anchorState, block, null, 1.toByte()), null, 1.toByte())
        )
        // v.f is read after c21.v returns, so the result is f unless the d4 block changed v.f.
        return v.f
    }
}
