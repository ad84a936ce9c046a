/*
 * Draw block of InboxComponents.PulsingDot (kind 0): the dot in its colour at the pulse's alpha.
 * The Compose stand-in does no drawing, so there is no draw scope to paint on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PulsingDotDraw implements Function1<Object, Object> {
    public final long color;
    public final AnimatedFloat alpha;
    public final byte kind;

    public PulsingDotDraw(long color, AnimatedFloat alpha, byte kind) {
        this.color = color;
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
