/* Stands in for kotlin's CoroutineContext as ScopedValue carries it. */
package unnamed;

public interface ScopeContext {
}
