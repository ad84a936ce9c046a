/*
 * Stands in for Compose UI text's merged Saver restore lambdas (by kind). The text stand-in keeps
 * plain values, so a saved value is restored as it is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1<Object, Object> {
    public final byte kind;

    public ValueMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
