/* Stands in for kotlinx.coroutines CoroutineScope as ScopedValue and StoreDelegate use it. */
package unnamed;

public interface ContextOwner {
    ScopeContext getContext();
}
