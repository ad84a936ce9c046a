/*
 * Runs an await block on the given scope at default priority and wraps the scope's resolved holder
 * value in an ElapsedResult, alongside three shared default instances.
 */
package unnamed

suspend fun awaitWithTimeout(taskScope: TimedScope, timeoutMs: Long): ElapsedResult {
    val holder = ResultHolder()
    taskScope.runOn(RunPriority.Default, AwaitBlock(taskScope, timeoutMs, holder, null))
    return ElapsedResult(taskScope.resolve(holder.value))
}

val DEFAULT_TAG: CoroutineTag = CoroutineTag()
val DEFAULT_HANDLER: UnitScaleFactors = UnitScaleFactors()
val DEFAULT_CONFIG: IdentityOperator = IdentityOperator(1)
