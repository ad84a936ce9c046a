/*
 * Button contents of InboxComponents, merged by kind: kind 0 is IconActionButton's label, kind 1
 * the default icon of ToggleChip (xs0.i), a pulsing dot.
 */
package unnamed;

public final class zs implements dj0 {
    public final String a;
    public final byte kind;

    public zs(String a, byte kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 0) {
            j62.b(this.a, null, eq.g, 0L, 0L, null, 0L, 0, false, 0, 0, fc0.g, (wj0) composer, 0, 0, 131070);
        } else {
            InboxComponents.PulsingDot(null, 0L, (wj0) composer, 0, 2);
        }
        return cb2.a;
    }
}
