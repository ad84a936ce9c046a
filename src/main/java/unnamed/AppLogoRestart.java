/*
 * Restart block of InboxComponents.AppLogo: runs it again with the arguments of its last run when
 * its group is composed again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppLogoRestart implements Function2<Object, Object, Object> {
    public final float size;
    public final Modifier modifier;
    public final boolean circular;
    public final int changed;
    public final int defaults;

    public AppLogoRestart(float size, Modifier modifier, boolean circular, int changed, int defaults) {
        this.size = size;
        this.modifier = modifier;
        this.circular = circular;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        InboxComponents.AppLogo(this.size, this.modifier, this.circular, (Composer) composer, ChangedFlagUtils.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
