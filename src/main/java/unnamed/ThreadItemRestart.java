/*
 * Restart block of InboxComponents.ThreadItem: runs it again with the arguments of its last run
 * when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one ThreadItem call, so a recomposition can repeat that exact call.
 */
public final class ThreadItemRestart implements Function2<Object, Object, Object> {
    public final String sender;
    public final String time;
    public final String subject;
    public final String body;
    public final Modifier modifier;
    public final java.util.List chips;
    public final int changed;
    public final int defaults;

    public ThreadItemRestart(String sender, String time, String subject, String body, Modifier modifier, java.util.List chips, int changed, int defaults) {
        this.sender = sender;
        this.time = time;
        this.subject = subject;
        this.body = body;
        this.modifier = modifier;
        // Only the list reference is stored, so changes made to that list later show up in the
        // rerun.
        this.chips = chips;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The invoke's own changed argument is ignored; the stored flags are ORed with 1 and
        // passed through ChangedFlagUtils.update, and defaults goes back unchanged.
        InboxComponents.ThreadItem(this.sender, this.time, this.subject, this.body, this.modifier, this.chips, (Composer) composer, ChangedFlagUtils.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
