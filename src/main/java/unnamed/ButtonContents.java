/*
 * Button contents of InboxComponents, merged by kind: kind 0 is IconActionButton's label, kind 1
 * the default icon of ToggleChip (ShapeAndAlpha.i), a pulsing dot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContents implements Function2<Object, Object, Object> {
    public final String label;
    public final byte kind;

    public ButtonContents(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 0) {
            MaterialText.b(this.label, null, Color.g, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.g, (Composer) composer, 0, 0, 131070);
        } else {
            InboxComponents.PulsingDot(null, 0L, (Composer) composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
