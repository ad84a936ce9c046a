/*
 * Restart block of InboxComponents.ActionButton: runs it again with the arguments of its last run
 * when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonRestart implements Function2<Object, Object, Object> {
    public final String a;
    public final Function0 b;
    public final Modifier c;
    public final boolean d;
    public final boolean e;
    public final int f;
    public final int g;

    public ActionButtonRestart(String a, Function0 b, Modifier c, boolean d, boolean e, int f, int g) {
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
        InboxComponents.ActionButton(this.a, this.b, this.c, this.d, this.e, (Composer) composer, ChangedFlagUtils.update(this.f | 1), this.g);
        return Unit.INSTANCE;
    }
}
