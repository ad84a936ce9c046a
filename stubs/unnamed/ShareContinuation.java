/* Stands in for kotlin's ContinuationImpl (the state of a suspended call); hands on to it. */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ShareContinuation extends ContinuationImpl {
    public ShareContinuation(ContinuationHandle completion) {
        super(completion);
    }
}
