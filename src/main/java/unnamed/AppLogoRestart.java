/*
 * Restart block of InboxComponents.AppLogo: runs it again with the arguments of its last run when
 * its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppLogoRestart implements Function2<Object, Object, Object> {
    public final float a;
    public final Modifier b;
    public final boolean c;
    public final int d;
    public final int e;

    public AppLogoRestart(float a, Modifier b, boolean c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        InboxComponents.AppLogo(this.a, this.b, this.c, (Composer) composer, ChangedFlagUtils.update(this.d | 1), this.e);
        return Unit.INSTANCE;
    }
}
