/*
 * Content of InboxComponents.ActionButton: the label, in the compact or the full button style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2<Object, Object, Object> {
    public final String a;
    public final boolean b;

    public ActionButtonContent(String a, boolean b) {
        this.a = a;
        this.b = b;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        MaterialText.b(this.a, null, Color.g, 0L, 0L, null, 0L, 0, false, 0, 0, this.b ? AppTypography.g : AppTypography.e, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
