/*
 * Stands in for kotlinx.coroutines' Android exception pre-handler, which does nothing on the API
 * levels this app runs on; the uncaught exception goes on to the thread's handler.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DefaultServiceHandler extends AbstractCoroutineContextElement implements ServiceHandler {
    public DefaultServiceHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
