/* Stands in for kotlin's Continuation as ResolveContinuation's completion. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation {
}
