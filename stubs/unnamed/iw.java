/*
 * Stands in for kotlin.coroutines.Continuation under its renamed name. of() turns any kotlinx
 * continuation into an iw that hands context and results on to it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface iw extends Continuation<Object> {
    static iw of(Continuation<?> c) {
        if (c == null || c instanceof iw) {
            return (iw) c;
        }
        @SuppressWarnings("unchecked") Continuation<Object> target = (Continuation<Object>) c;
        return new iw() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
