/*
 * Draw block of InboxComponents.LoadingRing: an arc of the given stroke width and colour turned by
 * the animated angle. The Compose stand-in does no drawing, so there is no draw scope to paint on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingRingDraw implements Function1<Object, Object> {
    public final float strokeWidth;
    public final long color;
    public final AnimatedFloat angle;

    public LoadingRingDraw(float strokeWidth, long color, AnimatedFloat angle) {
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.angle = angle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
