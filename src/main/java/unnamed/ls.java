/*
 * Draw block of InboxComponents.LoadingRing: an arc of the given stroke width and colour turned by
 * the animated angle. The Compose stand-in does no drawing, so there is no draw scope to paint on.
 */
package unnamed;

public final class ls implements zi0 {
    public final float a;
    public final long b;
    public final hq0 c;

    public ls(float a, long b, hq0 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override // unnamed.zi0
    public final Object f(Object drawScope) {
        return cb2.a;
    }
}
