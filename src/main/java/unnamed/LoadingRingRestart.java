/*
 * Restart block of InboxComponents.LoadingRing: runs it again with the arguments of its last run
 * when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingRingRestart implements Function2<Object, Object, Object> {
    public final Modifier a;
    public final float b;
    public final long c;
    public final int d;
    public final int e;

    public LoadingRingRestart(Modifier a, float b, long c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        InboxComponents.LoadingRing(this.a, this.b, this.c, (Composer) composer, ChangedFlagUtils.update(this.d | 1), this.e);
        return Unit.INSTANCE;
    }
}
