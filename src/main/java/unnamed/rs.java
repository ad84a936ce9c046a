/*
 * Restart block of InboxComponents.BrandHeader: runs it again with the arguments of its last run when its group is
 * composed again.
 */
package unnamed;

public final class rs implements dj0 {
    public final g41 a;
    public final int b;
    public final int c;

    public rs(g41 a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        InboxComponents.BrandHeader(this.a, (wj0) composer, ChangedFlagUtils.update(this.b | 1), this.c);
        return cb2.a;
    }
}
