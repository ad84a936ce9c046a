/*
 * Stands in for kotlin.jvm.functions.Function2 under the renamed name Action.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Action extends Function2 {
}
