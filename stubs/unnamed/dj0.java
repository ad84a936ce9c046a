/*
 * Stands in for kotlin.jvm.functions.Function2 under its renamed name.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface dj0 extends Function2<Object, Object, Object> {
}
