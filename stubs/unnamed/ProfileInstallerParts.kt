/*
 * Stands in for the library roles merged into ProfileInstallerHelper and what they use:
 * androidx.lifecycle ViewModelProvider.Factory (ViewModel, CreationExtras, a KClass), Compose
 * NodeCoordinator.HitTestSource, profileinstaller DiagnosticsCallback, Firebase transport's
 * scheduler config (Priority, ConfigValue, Flag, SafeLoggingExecutor) and a javax Provider, and
 * datastore's initializer API.
 */
package unnamed

import java.util.concurrent.Executor

interface ViewModelFactory {
    fun c(clazz: Class<*>): ke2
    fun h(clazz: Class<*>, extras: q51): ke2
    fun o(modelClass: ro, extras: q51): ke2
}

interface FlagProvider {
    fun e(): Int
    fun f(node: f41): Boolean
    fun d(node: f41): Boolean
}

interface PriorityProvider {
    fun r(node: yv0): Boolean
    fun i(node: yv0, size: Long, hitResult: pn0, mode: Int, enqueue: Boolean)
    fun q(hitResult: pn0, node: yv0): Boolean
}

interface ProfileWriter {
    fun j()
    fun l(i: Int, o: Any?)
}

interface VersionProvider {
    fun e(): Int
    fun g(): Int
    fun m(): Int
}

interface ExtraSelector {
    fun k(l: Long, startContact: wa, responseContact: wa, spaceContact: wa): wa
    fun n(l: Long, startContact: wa, responseContact: wa, spaceContact: wa): wa
}

interface ConfigSupplier {
    fun get(): Any?
}

interface ScreenLocator

/** The source a type-11 ProfileInstallerHelper is built from (ignored there). */
class mu

/** ViewModel. */
open class ke2

/** CreationExtras. */
open class q51

/** A KClass over its Java class f; c() is its qualified name. */
class ro(val f: Class<*>) {
    fun c(): String? = f.canonicalName
}

/** Kotlin Reflection: the KClass of a Java class. */
object em1 {
    fun a(clazz: Class<*>): ro = ro(clazz)
}

/** The key type CreationExtras.Key names in its text form. */
class pe2

/** The value ExtraSelector picks between. */
class wa

/** ViewModelProvider's default factory (l makes a model by its no-argument constructor) and semantics lookup (e). */
object kr0 {
    fun l(clazz: Class<*>): ke2 = clazz.getDeclaredConstructor().newInstance() as ke2
    fun e(node: yv0, mergingEnabled: Boolean): yv0.Semantics? = node.v()
}

/** The NodeCoordinator's semantics hit-test source. */
object n81 {
    val e0 = ProfileInstallerHelper(8)
}

/** Firebase transport's Priority. */
enum class yi1 { DEFAULT, VERY_LOW, HIGHEST }

/** Firebase transport's SchedulerConfig.Flag. */
enum class ir1 { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }

/** Firebase transport's SchedulerConfig.ConfigValue: delta, maximum delay and flags. */
class gh(val delta: Long, val maxAllowedDelay: Long, val flags: Set<ir1>)

/** Firebase transport's SchedulerConfig: a clock and a config per priority. */
class fh(val clock: ProfileInstallerHelper, val values: Map<yi1, gh>)

/** Firebase transport's SafeLoggingExecutor. */
class gq1(val executor: Executor) : Executor by executor

/** The migration step handed to the datastore initializer; collected gathers the clean-up actions. */
class o00(val migrations: List<*>, val collected: MutableList<suspend () -> Unit>, c: Any?, val kind: Byte)

/** datastore's InitializerApi. */
interface t00 {
    suspend fun a(block: o00)
}
