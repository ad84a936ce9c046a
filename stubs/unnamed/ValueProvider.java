/*
 * Stands in for kotlin.jvm.functions.Function0 under the renamed name ValueProvider (invoke is provide).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends Function0<Object>, FunctionMarker {
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
