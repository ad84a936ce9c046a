/*
 * Adapts a Callable into a Function. The kind byte picks how the input is cast and how the
 * delegate's result is used: discarded in favour of Unit, stored as range information in a
 * property scope, or returned directly. In most cases the input is only cast and otherwise
 * ignored.
 */
package unnamed;

import kotlin.Unit;

public final class MappingFunction implements Function {
    public final byte kind;
    public final Callable delegate;

    public MappingFunction(Callable delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) input;
                delegate.call();
                return unit;
            }
            case 1: {
                LayoutSpacing spacing = (LayoutSpacing) input;
                delegate.call();
                return unit;
            }
            case 2: {
                PropertyReceiver scope = (PropertyReceiver) input;
                Object result = delegate.call();
                // A NaN result becomes null and then an initial value of 0.0; any other result
                // must be a Float or the cast fails.
                Float wrapped = (Float) (Float.isNaN(((Number) result).floatValue()) ? null : result);
                float initial = (wrapped != null) ? wrapped.floatValue() : 0.0f;
                FloatRange range = new FloatRange(1.0f);
                RangeInfo info = new RangeInfo(initial, range);
                PropertyRef[] properties = PropertyDelegates.properties;
                PropertyKey key = PropertyKeys.rangeInfo;
                PropertyRef selected = PropertyDelegates.properties[1];
                key.getClass();
                scope.set(key, info);
                return unit;
            }
            case 3: {
                Density density = (Density) input;
                return (LayoutSpacing) delegate.call();
            }
            default: {
                ((Float) input).floatValue();
                return ((Number) delegate.call()).floatValue();
            }
        }
    }
}
