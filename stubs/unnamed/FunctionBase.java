/* Stands in for kotlin.Function, the marker of every function type. */
package unnamed;

import kotlin.Function;

public interface FunctionBase extends Function<Object> {
}
