/*
 * Content of InboxComponents.ActionButton: the label, in the compact or the full button style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the label and style flag for one ActionButton; when composed, it draws just that label as
 * a single MaterialText in Color.g.
 */
public final class ActionButtonContent implements Function2<Object, Object, Object> {
    public final String label;
    public final boolean compact;

    public ActionButtonContent(String label, boolean compact) {
        this.label = label;
        this.compact = compact;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The compact flag picks AppTypography.g, the small semibold style. Otherwise the label
        // uses AppTypography.e, the title style, so only the text size and weight change.
        MaterialText.b(this.label, null, Color.g, 0L, 0L, null, 0L, 0, false, 0, 0, this.compact ? AppTypography.g : AppTypography.e, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
