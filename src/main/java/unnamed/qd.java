/*
 * Default factories of composition locals, merged by kind: kind 0 the colour scheme of kq.a (built
 * from the app palette), kind 7 the tween of InboxComponents.DefaultAnimation.
 */
package unnamed;

public final class qd implements oi0 {
    public final byte kind;

    public qd(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.oi0
    public final Object a() {
        if (this.kind == 7) {
            return i2.D(300, j80.a, 2);
        }
        h72 colors = h72.c(null);
        return new iq(new long[]{colors.h, colors.i, colors.d});
    }
}
