/*
 * Restart blocks of InboxComponents.StatusBadge (kind 5) and ContentCard (kind 6): runs the
 * composable again with the arguments of its last run when its group is composed again.
 */
package unnamed;

public final class b91 implements dj0 {
    public final String a;
    public final Object b;
    public final g41 c;
    public final int d;
    public final byte kind;

    public b91(String a, f82 b, g41 c, int d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    public b91(String a, g41 c, et b, int d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        if (this.kind == 5) {
            InboxComponents.StatusBadge(this.a, (f82) this.b, this.c, (wj0) composer, ChangedFlagUtils.update(this.d | 1));
        } else {
            InboxComponents.ContentCard(this.a, this.c, (et) this.b, (wj0) composer, ChangedFlagUtils.update(this.d | 1));
        }
        return cb2.a;
    }
}
