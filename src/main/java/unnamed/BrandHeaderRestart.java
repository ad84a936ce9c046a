/*
 * Restart block of InboxComponents.BrandHeader: runs it again with the arguments of its last run
 * when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandHeaderRestart implements Function2<Object, Object, Object> {
    public final Modifier a;
    public final int b;
    public final int c;

    public BrandHeaderRestart(Modifier a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        InboxComponents.BrandHeader(this.a, (Composer) composer, ChangedFlagUtils.update(this.b | 1), this.c);
        return Unit.INSTANCE;
    }
}
