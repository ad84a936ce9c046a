/*
 * Context element whose combining, lookup, folding and removal all delegate to ShareScopeBuilder
 * or to the given combiner, with this object as the element. The kind byte changes only
 * getDefault; the shared INSTANCE has kind 0.
 */
package unnamed;

public final class IdentityOperator implements UnaryOperator {
    public static final IdentityOperator INSTANCE = new IdentityOperator((byte) 0);
    public final byte kind;

    public IdentityOperator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ElementContext transform(ElementContext reaction) {
        // Both branches are identical, so kind has no effect on this method or the next three.
        switch (kind) {
            case 0:
                return ShareScopeBuilder.combine(this, reaction);
            default:
                return ShareScopeBuilder.combine(this, reaction);
        }
    }

    @Override
    public final ContextElement convertTo(ElementKey observable) {
        switch (kind) {
            case 0:
                return ShareScopeBuilder.find(this, observable);
            default:
                return ShareScopeBuilder.find(this, observable);
        }
    }

    @Override
    public final Object fold(Combiner operation, Object initial) {
        switch (kind) {
            case 0:
                // Folding a single element applies the operation once, to the initial value and
                // this element.
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final ElementContext times(ElementKey observable) {
        switch (kind) {
            case 0:
                return ShareScopeBuilder.remove(this, observable);
            default:
                return ShareScopeBuilder.remove(this, observable);
        }
    }

    @Override
    public final float getDefault() {
        switch (kind) {
            case 0:
                // Kind 0, as used by INSTANCE, yields 0.0; every other kind yields 1.0.
                return 0.0f;
            default:
                return 1.0f;
        }
    }
}
