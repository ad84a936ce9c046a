/*
 * Restart block of InboxComponents.IconActionButton: runs it again with the arguments of its last
 * run when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * invoke does not use its second argument; IconActionButton is called with the flags saved in this
 * block.
 */
public final class IconActionButtonRestart implements Function2<Object, Object, Object> {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * changed and defaults are IconActionButton's own flag words, kept from the run that created
     * this block.
     */
    public final int changed;
    public final int defaults;

    public IconActionButtonRestart(String label, Function0 onClick, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the saved flags before ChangedFlagUtils.update, so a saved 4 becomes 5,
        // while defaults is passed on exactly as saved.
        InboxComponents.IconActionButton(this.label, this.onClick, this.modifier, this.enabled, (Composer) composer, ChangedFlagUtils.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
