/*
 * Stands in for a kotlinx.coroutines DisposableHandle held by a Compose effect.
 */
package unnamed;

public interface CancellationHandle extends kotlinx.coroutines.DisposableHandle {
}
