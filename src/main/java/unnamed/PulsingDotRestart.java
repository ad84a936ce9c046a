/*
 * Restart block of InboxComponents.PulsingDot: runs it again with the arguments of its last run
 * when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PulsingDotRestart implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public PulsingDotRestart(Modifier modifier, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        InboxComponents.PulsingDot(this.modifier, this.color, (Composer) composer, ChangedFlagUtils.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
