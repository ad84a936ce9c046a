/*
 * Keeps the given WrappedSource in a final field, exposed as a SourceHolder.
 */
package unnamed;

public final class SourceWrapper extends ObjectUtils implements SourceHolder {
    public final WrappedSource source;

    public SourceWrapper(WrappedSource source) {
        this.source = source;
    }
}
