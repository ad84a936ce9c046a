/*
 * Restart block of InboxComponents.AppLogo: runs it again with the arguments of its last run when its group is
 * composed again.
 */
package unnamed;

public final class ns implements dj0 {
    public final float a;
    public final g41 b;
    public final boolean c;
    public final int d;
    public final int e;

    public ns(float a, g41 b, boolean c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        InboxComponents.AppLogo(this.a, this.b, this.c, (wj0) composer, ChangedFlagUtils.update(this.d | 1), this.e);
        return cb2.a;
    }
}
