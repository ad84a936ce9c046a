/*
 * Content of InboxComponents.ActionButton: the label, in the compact or the full button style.
 */
package unnamed;

public final class p8 implements dj0 {
    public final String a;
    public final boolean b;

    public p8(String a, boolean b) {
        this.a = a;
        this.b = b;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        j62.b(this.a, null, eq.g, 0L, 0L, null, 0L, 0, false, 0, 0, this.b ? fc0.g : fc0.e, (wj0) composer, 0, 0, 131070);
        return cb2.a;
    }
}
