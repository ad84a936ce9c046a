/*
 * Stands in for kotlin.jvm.functions.Function1 under its renamed name; f is invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface zi0 extends Function1<Object, Object> {
    Object f(Object value);

    @Override
    default Object invoke(Object value) {
        return f(value);
    }
}
