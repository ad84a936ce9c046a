/*
 * Restart blocks of InboxComponents.InboxScreen (kind 1) and MessagePreviews (kind 2): runs the
 * composable again with the arguments of its last run when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InboxScreenRestart implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public InboxScreenRestart(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 1) {
            InboxComponents.InboxScreen(this.modifier, (Composer) composer, ChangedFlagUtils.update(this.changed | 1));
        } else {
            InboxComponents.MessagePreviews(this.modifier, (Composer) composer, ChangedFlagUtils.update(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
