/*
 * Stands in for kotlin.jvm.functions.Function0 under the renamed name Callable (invoke is call).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callable extends Function0<Object> {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
