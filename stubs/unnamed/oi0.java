/*
 * Stands in for kotlin.jvm.functions.Function0 under its renamed name; a is invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface oi0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
