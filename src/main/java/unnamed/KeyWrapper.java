/*
 * Wraps a ValueProvider as the key of a FunctionHolder. Equality and hashing go through that key,
 * so two wrappers around equal providers count as equal.
 */
package unnamed;

public final class KeyWrapper implements FunctionHolder {
    public final ValueProvider provider;

    public KeyWrapper(ValueProvider provider) {
        this.provider = provider;
    }

    @Override // unnamed.FunctionHolder
    public final FunctionMarker getKey() {
        return this.provider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyWrapper) {
            return Checks.areEqual(getKey(), ((FunctionHolder) obj).getKey());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getKey().hashCode();
    }
}
