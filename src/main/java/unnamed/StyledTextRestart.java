/*
 * Restart block of InboxComponents.StyledText: runs it again with the arguments of its last run
 * when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextRestart implements Function2<Object, Object, Object> {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final int changed;
    public final int defaults;

    public StyledTextRestart(String text, Modifier modifier, TextStyle style, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        InboxComponents.StyledText(this.text, this.modifier, this.style, (Composer) composer, ChangedFlagUtils.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
