/*
 * Stands in for kotlin.jvm.functions.Function0 under the renamed name ValueProvider (invoke is
 * provide); it is also an oi0.
 */
package unnamed;

public interface ValueProvider extends oi0, FunctionMarker {
    Object provide();

    @Override
    default Object a() {
        return provide();
    }
}
