/*
 * Stands in for kotlin.jvm.functions.Function1 under the renamed name Callback (the same thing as
 * PageListener: every Callback is a PageListener).
 */
package unnamed;

public interface Callback extends PageListener {
}
