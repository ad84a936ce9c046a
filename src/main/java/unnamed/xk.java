/*
 * Restart blocks of InboxComponents.InboxScreen (kind 1) and MessagePreviews (kind 2): runs the
 * composable again with the arguments of its last run when its group is composed again.
 */
package unnamed;

public final class xk implements dj0 {
    public final g41 a;
    public final int b;
    public final byte kind;

    public xk(g41 a, int b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        if (this.kind == 1) {
            InboxComponents.InboxScreen(this.a, (wj0) composer, ChangedFlagUtils.update(this.b | 1));
        } else {
            InboxComponents.MessagePreviews(this.a, (wj0) composer, ChangedFlagUtils.update(this.b | 1));
        }
        return cb2.a;
    }
}
