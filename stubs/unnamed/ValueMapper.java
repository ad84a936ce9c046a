/*
 * Stands in for Compose UI text's merged Saver restore lambdas (by kind). The text stand-in keeps
 * plain values, so a saved value is restored as it is.
 */
package unnamed;

public final class ValueMapper implements zi0 {
    public final byte kind;

    public ValueMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object saved) {
        return saved;
    }
}
