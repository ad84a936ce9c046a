/*
 * Ignores the resolve context and returns the value held by a LazyValue built around the given
 * provider.
 */
package unnamed;

public final class LazyResolver implements ValueResolver {
    public final LazyValue lazyValue;

    public LazyResolver(ValueProvider provider) {
        this.lazyValue = new LazyValue(provider);
    }

    @Override // unnamed.ValueResolver
    public final Object resolve(ResolveContext context) {
        return this.lazyValue.getValue();
    }
}
