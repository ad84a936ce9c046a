/*
 * Draw block of InboxComponents.LoadingRing: an arc of the given stroke width and colour turned by
 * the animated angle. The Compose stand-in does no drawing, so there is no draw scope to paint on.
 */
package unnamed;

import kotlin.Unit;

public final class LoadingRingDraw implements zi0 {
    public final float a;
    public final long b;
    public final AnimatedFloat c;

    public LoadingRingDraw(float a, long b, AnimatedFloat c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override // unnamed.zi0
    public final Object f(Object drawScope) {
        return Unit.INSTANCE;
    }
}
