/*
 * Stand in for kotlinx.coroutines.flow.MutableStateFlow under the names MutableValueFlow, Scheduler
 * and StateHolder (one thing: a StateHolder is also a Scheduler and a MutableValueFlow). The real
 * MutableStateFlow holds the value. The two-argument writes are StateFlowImpl.updateState(expect,
 * value): a null expect sets the value outright, another expect sets it only while the value equals
 * expect. flow, state and status are the read-only view (asStateFlow).
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class MutableValueFlow<T> private constructor(private val real: MutableStateFlow<T>) : MutableStateFlow<T> by real {
    constructor(initial: T) : this(MutableStateFlow(initial))

    @JvmField val flow: StateFlow<T> = real.asStateFlow()
    @JvmField val state: StateFlow<T> = flow
    @JvmField val status: StateFlow<T> = flow

    override fun compareAndSet(expect: T, update: T): Boolean =
        if (expect == null) { real.value = update; true } else real.compareAndSet(expect, update)

    fun j(expect: T?, value: T): Boolean = compareAndSet(expect as T, value)

    fun update(expect: T?, value: T): Boolean = compareAndSet(expect as T, value)

    fun updateValue(expect: T?, value: T): Boolean = compareAndSet(expect as T, value)

    fun emitValue(value: T) { real.value = value }

    fun post(value: T) { real.value = value }

    override fun toString() = "StateFlow(value=${real.value})"
}

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class Scheduler<T>(initial: T) : MutableValueFlow<T>(initial)

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class StateHolder<T>(initial: T) : Scheduler<T>(initial)
