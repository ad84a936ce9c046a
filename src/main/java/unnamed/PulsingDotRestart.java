/*
 * Restart block of InboxComponents.PulsingDot: runs it again with the arguments of its last run
 * when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PulsingDotRestart implements Function2<Object, Object, Object> {
    public final Modifier a;
    public final long b;
    public final int c;
    public final int d;

    public PulsingDotRestart(Modifier a, long b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        InboxComponents.PulsingDot(this.a, this.b, (Composer) composer, ChangedFlagUtils.update(this.c | 1), this.d);
        return Unit.INSTANCE;
    }
}
