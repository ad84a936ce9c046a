/*
 * Restart blocks of InboxComponents.InboxScreen (kind 1) and MessagePreviews (kind 2): runs the
 * composable again with the arguments of its last run when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InboxScreenRestart implements Function2<Object, Object, Object> {
    public final Modifier a;
    public final int b;
    public final byte kind;

    public InboxScreenRestart(Modifier a, int b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        if (this.kind == 1) {
            InboxComponents.InboxScreen(this.a, (Composer) composer, ChangedFlagUtils.update(this.b | 1));
        } else {
            InboxComponents.MessagePreviews(this.a, (Composer) composer, ChangedFlagUtils.update(this.b | 1));
        }
        return Unit.INSTANCE;
    }
}
