/*
 * Stands in for Compose UI text's merged Saver save lambdas (by kind). The text stand-in keeps
 * plain values, so a value is saved as it is.
 */
package unnamed;

public final class KeyMapper implements dj0 {
    public final byte kind;

    public KeyMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
