/*
 * Content of InboxComponents.TextButton: the icon, when there is one, then the label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextButtonContent implements Function2<Object, Object, Object> {
    public final Function2 a;
    public final String b;
    public final boolean c;

    public TextButtonContent(Function2 a, String b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override // unnamed.dj0
    public final Object invoke(Object composer, Object changed) {
        if (this.a != null) {
            this.a.invoke(composer, 0);
        }
        MaterialText.b(this.b, null, Color.g, 0L, 0L, null, 0L, 0, false, 0, 0, this.c ? AppTypography.g : AppTypography.e, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
