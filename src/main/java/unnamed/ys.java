/*
 * Restart block of InboxComponents.PulsingDot: runs it again with the arguments of its last run when its group is
 * composed again.
 */
package unnamed;

public final class ys implements dj0 {
    public final g41 a;
    public final long b;
    public final int c;
    public final int d;

    public ys(g41 a, long b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        InboxComponents.PulsingDot(this.a, this.b, (wj0) composer, ChangedFlagUtils.update(this.c | 1), this.d);
        return cb2.a;
    }
}
