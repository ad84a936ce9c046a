/*
 * Stands in for merged Compose statics: s clip, C
 * rememberComposableLambda, v MutatorMutex.mutate (runs the block holding its mutex).
 */
package unnamed

object ClipAndLambdas {
    @JvmStatic
    fun s(modifier: Modifier, shape: Shape?): Modifier = modifier

    @JvmStatic
    fun C(key: Int, block: Function2<Any?, Any?, Any?>, composer: Composer?): ComposableLambda = ComposableLambda(key, block)

    suspend fun v(block: MutateBlock) = block.run()
}
