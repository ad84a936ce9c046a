/* Stands in for the second argument of UserAgentCache.resolve (only held by ResolveContinuation). */
package unnamed;

public interface ResolveSource {
}
