/*
 * Content of InboxComponents.TextButton: the icon, when there is one, then the label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda whose first argument is the composer; the second argument is not read.
 */
public final class TextButtonContent implements Function2<Object, Object, Object> {
    public final Function2 icon;
    public final String label;
    public final boolean compact;

    public TextButtonContent(Function2 icon, String label, boolean compact) {
        this.icon = icon;
        this.label = label;
        this.compact = compact;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        if (this.icon != null) {
            // The icon gets changed flags of 0 and is drawn before the label.
            this.icon.invoke(composer, 0);
        }
        // The label always uses Color.g, with AppTypography.g when compact and AppTypography.e
        // otherwise.
        MaterialText.b(this.label, null, Color.g, 0L, 0L, null, 0L, 0, false, 0, 0, this.compact ? AppTypography.g : AppTypography.e, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
