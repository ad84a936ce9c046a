/*
 * Stands in for the kotlinx.coroutines flow and datastore pieces RepeatingTimerTask,
 * StoreFileWriter and CoroutineUtils.kt use: SharingStarted.WhileSubscribed, FlowCollector and
 * SharingCommand; the datastore write scope and its uncloseable stream; a scroll scope running a
 * block at a priority.
 */
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean


/** SharingStarted.WhileSubscribed. */
class WhileSubscribed

/** FlowCollector: i emits a value. */
interface FlowCollector {
    suspend fun i(value: Any?)
}

/** SharingCommand. */
enum class SharingCommand { START, STOP, STOP_AND_RESET_REPLAY_CACHE }

/** datastore's file write scope: the file a, and b set once the scope is closed. */
open class FileWriteScope(@JvmField val a: File) {
    @JvmField
    val b = AtomicBoolean(false)
}

/** A scope that runs a block at a priority and turns a consumed amount into a packed result. */
interface TimedScope {
    suspend fun runOn(priority: RunPriority, block: AwaitBlock)
    fun resolve(value: Float): Long
}

/** MutatePriority. */
enum class RunPriority { Default }

class ResultHolder {
    var value = 0f
}

/** The block awaitWithTimeout runs: it records the amount it was given as consumed. */
class AwaitBlock(val scope: TimedScope, val amount: Long, val holder: ResultHolder, c: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        holder.value = amount.toFloat()
    }
}

class ElapsedResult(val value: Long)

class CoroutineTag
