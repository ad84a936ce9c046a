/*
 * Restart block of InboxComponents.ToggleChip: runs it again with the arguments of its last run
 * when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleChipRestart implements Function2<Object, Object, Object> {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;

    public ToggleChipRestart(String label, Function0 onClick, Modifier modifier, boolean enabled, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        InboxComponents.ToggleChip(this.label, this.onClick, this.modifier, this.enabled, (Composer) composer, ChangedFlagUtils.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
