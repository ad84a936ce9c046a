/*
 * Draw block of InboxComponents.PulsingDot (kind 0): the dot in its colour at the pulse's alpha.
 * The Compose stand-in does no drawing, so there is no draw scope to paint on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PulsingDotDraw implements Function1<Object, Object> {
    public final long a;
    public final AnimatedFloat b;
    public final byte kind;

    public PulsingDotDraw(long a, AnimatedFloat b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
