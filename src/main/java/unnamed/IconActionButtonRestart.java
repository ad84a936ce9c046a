/*
 * Restart block of InboxComponents.IconActionButton: runs it again with the arguments of its last
 * run when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconActionButtonRestart implements Function2<Object, Object, Object> {
    public final String a;
    public final Function0 b;
    public final Modifier c;
    public final boolean d;
    public final int e;
    public final int f;

    public IconActionButtonRestart(String a, Function0 b, Modifier c, boolean d, int e, int f) {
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
        InboxComponents.IconActionButton(this.a, this.b, this.c, this.d, (Composer) composer, ChangedFlagUtils.update(this.e | 1), this.f);
        return Unit.INSTANCE;
    }
}
