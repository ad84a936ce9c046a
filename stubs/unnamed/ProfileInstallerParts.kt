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
    fun c(clazz: Class<*>): ViewModel
    fun h(clazz: Class<*>, extras: CreationExtras): ViewModel
    fun o(modelClass: JavaKClass, extras: CreationExtras): ViewModel
}

interface FlagProvider {
    fun e(): Int
    fun f(node: UiNode): Boolean
    fun d(node: UiNode): Boolean
}

interface PriorityProvider {
    fun r(node: LayoutNode): Boolean
    fun i(node: LayoutNode, size: Long, hitResult: HitTestResult, mode: Int, enqueue: Boolean)
    fun q(hitResult: HitTestResult, node: LayoutNode): Boolean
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
    fun k(l: Long, startContact: ExtraValue, responseContact: ExtraValue, spaceContact: ExtraValue): ExtraValue
    fun n(l: Long, startContact: ExtraValue, responseContact: ExtraValue, spaceContact: ExtraValue): ExtraValue
}

interface ConfigSupplier {
    fun get(): Any?
}

interface ScreenLocator

/** The source a type-11 ProfileInstallerHelper is built from (ignored there). */
class ProfileSource

/** ViewModel. */
open class ViewModel

/** CreationExtras. */
open class CreationExtras

/** A KClass over its Java class f; c() is its qualified name. */
class JavaKClass(val f: Class<*>) {
    fun c(): String? = f.canonicalName
}

/** Kotlin Reflection: the KClass of a Java class. */
object Reflection {
    fun a(clazz: Class<*>): JavaKClass = JavaKClass(clazz)
}

/** The key type CreationExtras.Key names in its text form. */
class ExtrasKeyType

/** The value ExtraSelector picks between. */
class ExtraValue

/**
 * ViewModelProvider's default factory (l makes a model by its no-argument constructor) and
 * semantics lookup (e).
 */
object DefaultViewModelFactory {
    fun l(clazz: Class<*>): ViewModel = clazz.getDeclaredConstructor().newInstance() as ViewModel
    fun e(node: LayoutNode, mergingEnabled: Boolean): LayoutNode.Semantics? = node.v()
}

/** The NodeCoordinator's semantics hit-test source. */
object SemanticsHitTestSource {
    val e0 = ProfileInstallerHelper(8)
}

/** Firebase transport's Priority. */
enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

/** Firebase transport's SchedulerConfig.Flag. */
enum class SchedulerFlag { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }

/** Firebase transport's SchedulerConfig.ConfigValue: delta, maximum delay and flags. */
class ConfigValue(val delta: Long, val maxAllowedDelay: Long, val flags: Set<SchedulerFlag>)

/** Firebase transport's SchedulerConfig: a clock and a config per priority. */
class SchedulerConfig(val clock: ProfileInstallerHelper, val values: Map<Priority, ConfigValue>)

/** Firebase transport's SafeLoggingExecutor. */
class SafeLoggingExecutor(val executor: Executor) : Executor by executor

/**
 * The migration step handed to the datastore initializer; collected gathers the clean-up actions.
 */
class MigrationStep(val migrations: List<*>, val collected: MutableList<suspend () -> Unit>, c: Any?, val kind: Byte)

/** datastore's InitializerApi. */
interface InitializerApi {
    suspend fun a(block: MigrationStep)
}
