/*
 * Stands in for kotlin's CoroutineContext.plus under the renamed name ShareScopeBuilder (plus,
 * create and combine).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ShareScopeBuilder {
    public static CoroutineContext plus(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    public static CoroutineContext create(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    // The motion-scale elements (IdentityOperator) share one key: plus keeps the right side, get
    // finds the element, minusKey leaves the empty context.
    public static ElementContext combine(ContextElement element, ElementContext context) {
        return context == ElementContext.EMPTY ? element : context;
    }

    public static ContextElement find(ContextElement element, ElementKey key) {
        return element;
    }

    public static ElementContext remove(ContextElement element, ElementKey key) {
        return ElementContext.EMPTY;
    }

    // Compose's DpSize packing (width in the upper half) and a value handed on unchanged.
    public static long dpSize(int width, int height) {
        return SizeConversions.pack(width, height);
    }

    public static Object convert(Object value) {
        return value;
    }
}
