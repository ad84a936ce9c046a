/*
 * Stands in for merged Compose statics under the renamed name c21: s clip, C
 * rememberComposableLambda, v MutatorMutex.mutate (runs the block holding its mutex).
 */
package unnamed

object c21 {
    @JvmStatic
    fun s(modifier: g41, shape: ud2?): g41 = modifier

    @JvmStatic
    fun C(key: Int, block: dj0, composer: wj0?): et = et(key, block)

    suspend fun v(block: ns0) = block.run()
}
