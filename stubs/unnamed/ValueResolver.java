/* Stands in for Compose runtime's CompositionLocal ValueHolder. */
package unnamed;

public interface ValueResolver {
    Object resolve(ResolveContext context);
}
