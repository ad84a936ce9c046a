/*
 * Restart block of InboxComponents.ActionButton: runs it again with the arguments of its last run when its group is
 * composed again.
 */
package unnamed;

public final class os implements dj0 {
    public final String a;
    public final oi0 b;
    public final g41 c;
    public final boolean d;
    public final boolean e;
    public final int f;
    public final int g;

    public os(String a, oi0 b, g41 c, boolean d, boolean e, int f, int g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        InboxComponents.ActionButton(this.a, this.b, this.c, this.d, this.e, (wj0) composer, ChangedFlagUtils.update(this.f | 1), this.g);
        return cb2.a;
    }
}
