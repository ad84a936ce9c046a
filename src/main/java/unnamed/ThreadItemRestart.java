/*
 * Restart block of InboxComponents.ThreadItem: runs it again with the arguments of its last run
 * when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThreadItemRestart implements Function2<Object, Object, Object> {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final Modifier e;
    public final java.util.List f;
    public final int g;
    public final int h;

    public ThreadItemRestart(String a, String b, String c, String d, Modifier e, java.util.List f, int g, int h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        InboxComponents.ThreadItem(this.a, this.b, this.c, this.d, this.e, this.f, (Composer) composer, ChangedFlagUtils.update(this.g | 1), this.h);
        return Unit.INSTANCE;
    }
}
