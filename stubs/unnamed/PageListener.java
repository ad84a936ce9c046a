/*
 * Stands in for kotlin.jvm.functions.Function1 under the renamed name PageListener.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PageListener extends Function1<Object, Object> {
}
