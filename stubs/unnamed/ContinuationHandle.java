/* Stands in for kotlin's Continuation as ResolveContinuation's completion. */
package unnamed;

public interface ContinuationHandle extends iw {
}
