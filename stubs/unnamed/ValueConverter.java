/*
 * Stands in for Compose UI text's merged Saver restore lambdas (by kind). The text stand-in keeps
 * plain values, so a saved value is restored as it is.
 */
package unnamed;

public final class ValueConverter implements zi0 {
    public final byte kind;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object saved) {
        return saved;
    }
}
