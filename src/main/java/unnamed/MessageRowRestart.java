/*
 * Restart block of InboxComponents.MessageRow: runs it again with the arguments of its last run
 * when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageRowRestart implements Function2<Object, Object, Object> {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final boolean e;
    public final int f;

    public MessageRowRestart(String a, String b, String c, String d, boolean e, int f) {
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
        InboxComponents.MessageRow(this.a, this.b, this.c, this.d, this.e, (Composer) composer, ChangedFlagUtils.update(this.f | 1));
        return Unit.INSTANCE;
    }
}
