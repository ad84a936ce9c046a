/*
 * Restart block of InboxComponents.LoadingRing: runs it again with the arguments of its last run when its group is
 * composed again.
 */
package unnamed;

public final class qs implements dj0 {
    public final g41 a;
    public final float b;
    public final long c;
    public final int d;
    public final int e;

    public qs(g41 a, float b, long c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        InboxComponents.LoadingRing(this.a, this.b, this.c, (wj0) composer, ChangedFlagUtils.update(this.d | 1), this.e);
        return cb2.a;
    }
}
