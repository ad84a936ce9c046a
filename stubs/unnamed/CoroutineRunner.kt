/*
 * Stand in for kotlinx.coroutines' launch and withContext (BuildersKt) under their renamed names
 * CoroutineRunner (launch, go, runIn) and CoroutineBuilders (launch, withContext). A block is a
 * SuspendLambdaBase (started through l and o, never its invoke) or any Kotlin suspend function of a
 * CoroutineScope, or of nothing; kotlinx runs it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
object CoroutineRunner {
    /** launch$default: mask bit 0 set means the context is left out. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): ShareStateFlow =
        JobRef(scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = body(block) as suspend CoroutineScope.() -> Unit))

    @JvmStatic
    fun go(scope: CoroutineScope, context: CoroutineContext?, block: Any): ShareStateFlow = launch(scope, context, block, 3)

    suspend fun runIn(context: CoroutineContext, block: Any): Any? = withContext(context, body(block))

    @JvmStatic
    fun body(block: Any): suspend CoroutineScope.() -> Any? = when {
        block is SuspendLambdaBase -> {
            {
                val receiver = this as? CoroutineScope ?: ScopeImpl(coroutineContext)
                suspendCoroutineUninterceptedOrReturn { c -> SuspendLambdaBase.start(block, receiver, c) }
            }
        }
        block is Function2<*, *, *> -> block as suspend CoroutineScope.() -> Any?
        else -> {
            val f = block as suspend () -> Any?
            { f() }
        }
    }
}

object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): ShareStateFlow =
        CoroutineRunner.launch(scope, context, block, mask)

    suspend fun withContext(context: CoroutineContext, block: Any): Any? = CoroutineRunner.runIn(context, block)
}
