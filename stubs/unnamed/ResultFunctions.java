/*
 * Stands in for kotlin.ResultKt: z is throwOnFailure, for the result a
 * coroutine body is resumed with (a kotlin Result failure or a FailureResult).
 */
package unnamed;

import kotlin.ResultKt;

public final class ResultFunctions {
    public static void z(Object result) {
        if (result instanceof FailureResult) {
            ResultFunctions.<RuntimeException>raise(((FailureResult) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void raise(Throwable t) throws T {
        throw (T) t;
    }
}
