/*
 * MutableValue that forwards every read and write to its delegate and adds a ScopeContext, so it
 * can be used where a ContextOwner is expected. It keeps no state of its own, and its value is
 * always the delegate's current one.
 */
package unnamed;

public final class ScopedValue implements MutableValue, ContextOwner {
   public final MutableValue delegate;
   public final ScopeContext context;

   public ScopedValue(MutableValue delegate, ScopeContext context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final ScopeContext getContext() {
      return this.context;
   }

   @Override
   public final Object getValue() {
      return this.delegate.getValue();
   }

   @Override
   public final void setValue(Object value) {
      this.delegate.setValue(value);
   }
}
