/*
 * Stands in for Compose UI text's merged Saver restore lambdas (by kind). The text stand-in keeps
 * plain values, so a saved value is restored as it is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueConverter implements Function1<Object, Object> {
    public final byte kind;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
