/*
 * Restart block of InboxComponents.IconActionButton: runs it again with the arguments of its last run when its group is
 * composed again.
 */
package unnamed;

public final class at implements dj0 {
    public final String a;
    public final oi0 b;
    public final g41 c;
    public final boolean d;
    public final int e;
    public final int f;

    public at(String a, oi0 b, g41 c, boolean d, int e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        InboxComponents.IconActionButton(this.a, this.b, this.c, this.d, (wj0) composer, ChangedFlagUtils.update(this.e | 1), this.f);
        return cb2.a;
    }
}
