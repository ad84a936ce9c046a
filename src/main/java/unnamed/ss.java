/*
 * Content of InboxComponents.TextButton: the icon, when there is one, then the label.
 */
package unnamed;

public final class ss implements dj0 {
    public final dj0 a;
    public final String b;
    public final boolean c;

    public ss(dj0 a, String b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        if (this.a != null) {
            this.a.invoke(composer, 0);
        }
        j62.b(this.b, null, eq.g, 0L, 0L, null, 0L, 0, false, 0, 0, this.c ? fc0.g : fc0.e, (wj0) composer, 0, 0, 131070);
        return cb2.a;
    }
}
