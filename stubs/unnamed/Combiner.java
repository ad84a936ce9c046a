/* Stands in for kotlin's Function2 as a fold operation. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Combiner extends Function2<Object, Object, Object> {
}
