/*
 * Holds the state of a suspended UserAgentCache.resolve call: target, source, the last result and
 * a label. When resumed, it stores the incoming result, marks the label and calls resolve again
 * with this continuation, which picks up where the call stopped.
 */
package unnamed;

public final class ResolveContinuation extends ShareContinuation {
   public ResolveTarget target;
   public ResolveSource source;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as resumed.
      this.label |= Integer.MIN_VALUE;
      // The null arguments are passed because resolve reads what it needs from this continuation
      // once the label's sign bit is set.
      return UserAgentCache.resolve(null, null, this);
   }

   public ResolveContinuation(ContinuationHandle completion) {
      super(completion);
   }
}
