/*
 * Stands in for kotlin.jvm.functions.Function2 under the renamed name BinaryFunction (raw, as
 * function references implement it).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2 {
}
