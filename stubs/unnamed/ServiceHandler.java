/* Stands in for kotlinx.coroutines' CoroutineExceptionHandler as a platform exception-handler service. */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ServiceHandler extends CoroutineExceptionHandler {
}
