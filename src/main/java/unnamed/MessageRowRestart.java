/*
 * Restart block of InboxComponents.MessageRow: runs it again with the arguments of its last run
 * when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageRowRestart implements Function2<Object, Object, Object> {
    public final String sender;
    public final String subject;
    public final String preview;
    public final String time;
    public final boolean unread;
    public final int changed;

    public MessageRowRestart(String sender, String subject, String preview, String time, boolean unread, int changed) {
        this.sender = sender;
        this.subject = subject;
        this.preview = preview;
        this.time = time;
        this.unread = unread;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        InboxComponents.MessageRow(this.sender, this.subject, this.preview, this.time, this.unread, (Composer) composer, ChangedFlagUtils.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
