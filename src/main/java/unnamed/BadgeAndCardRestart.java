/*
 * Restart blocks of InboxComponents.StatusBadge (kind 5) and ContentCard (kind 6): runs the
 * composable again with the arguments of its last run when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeAndCardRestart implements Function2<Object, Object, Object> {
    public final String a;
    public final Object b;
    public final Modifier c;
    public final int d;
    public final byte kind;

    public BadgeAndCardRestart(String a, BadgeStatus b, Modifier c, int d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    public BadgeAndCardRestart(String a, Modifier c, ComposableLambda b, int d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        if (this.kind == 5) {
            InboxComponents.StatusBadge(this.a, (BadgeStatus) this.b, this.c, (Composer) composer, ChangedFlagUtils.update(this.d | 1));
        } else {
            InboxComponents.ContentCard(this.a, this.c, (ComposableLambda) this.b, (Composer) composer, ChangedFlagUtils.update(this.d | 1));
        }
        return Unit.INSTANCE;
    }
}
