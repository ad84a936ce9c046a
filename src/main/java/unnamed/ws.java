/*
 * Restart block of InboxComponents.StyledText: runs it again with the arguments of its last run when its group is
 * composed again.
 */
package unnamed;

public final class ws implements dj0 {
    public final String a;
    public final g41 b;
    public final b72 c;
    public final int d;
    public final int e;

    public ws(String a, g41 b, b72 c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        InboxComponents.StyledText(this.a, this.b, this.c, (wj0) composer, ChangedFlagUtils.update(this.d | 1), this.e);
        return cb2.a;
    }
}
