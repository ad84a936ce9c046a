/*
 * Restart block of InboxComponents.ToggleChip: runs it again with the arguments of its last run when its group is
 * composed again.
 */
package unnamed;

public final class vs implements dj0 {
    public final String a;
    public final oi0 b;
    public final g41 c;
    public final boolean d;
    public final int e;

    public vs(String a, oi0 b, g41 c, boolean d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        InboxComponents.ToggleChip(this.a, this.b, this.c, this.d, (wj0) composer, ChangedFlagUtils.update(this.e | 1));
        return cb2.a;
    }
}
