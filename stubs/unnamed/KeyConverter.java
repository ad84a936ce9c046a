/*
 * Stands in for Compose UI text's merged Saver save lambdas (by kind). The text stand-in keeps
 * plain values, so a value is saved as it is.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class KeyConverter implements Function2<Object, Object, Object> {
    public final byte kind;

    public KeyConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
