/*
 * Stands in for kotlin.jvm.functions.Function0 under the renamed name Callable (invoke is call); it
 * is also an oi0.
 */
package unnamed;

public interface Callable extends oi0 {
    Object call();

    @Override
    default Object a() {
        return call();
    }
}
