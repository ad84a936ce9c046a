/* Stands in for the first argument of UserAgentCache.resolve (only held by ResolveContinuation). */
package unnamed;

public interface ResolveTarget {
}
