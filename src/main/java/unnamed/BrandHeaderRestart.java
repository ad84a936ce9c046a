/*
 * Restart block of InboxComponents.BrandHeader: runs it again with the arguments of its last run
 * when its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandHeaderRestart implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public BrandHeaderRestart(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        InboxComponents.BrandHeader(this.modifier, (Composer) composer, ChangedFlagUtils.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
