/*
 * Draw block of InboxComponents.PulsingDot (kind 0): the dot in its colour at the pulse's alpha.
 * The Compose stand-in does no drawing, so there is no draw scope to paint on.
 */
package unnamed;

import kotlin.Unit;

public final class PulsingDotDraw implements zi0 {
    public final long a;
    public final AnimatedFloat b;
    public final byte kind;

    public PulsingDotDraw(long a, AnimatedFloat b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override // unnamed.zi0
    public final Object f(Object drawScope) {
        return Unit.INSTANCE;
    }
}
