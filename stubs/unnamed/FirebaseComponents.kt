/*
 * Stands in for Firebase components: ComponentFactory (ComponentCreator), ComponentContainer
 * lookup by qualified key, the executor qualifiers, a component's description and the factory that
 * wraps a named component.
 */
package unnamed

import java.util.concurrent.Executor

interface ComponentCreator {
    fun createExecutorComponent(container: ComponentLookup): Any
}

interface ComponentLookup {
    fun getQualified(key: QualifiedKey): Any?
}

/** A type qualified by an annotation. */
data class QualifiedKey(val qualifier: Class<*>, val type: Class<*>)

annotation class PrimaryExecutorTag

annotation class DefaultExecutorTag

/** An executor handed out as a component. */
class ExecutorWrapper(val executor: Executor) : Executor by executor

/** A component: name, provided interfaces, dependencies, eager and value flags, factory, published events. */
class RegisteredComponent(
    val name: String?,
    val providedInterfaces: Set<*>,
    val dependencies: Set<*>,
    eager: Int,
    valueType: Int,
    val factory: Any,
    val publishedEvents: Set<*>
) {
    val eager = eager == 1
    val valueType = valueType == 1
}

/** The factory of a named component: it creates through the original component's factory. */
class NamedComponentFactory(val name: String, val component: RegisteredComponent, val kind: Int)
