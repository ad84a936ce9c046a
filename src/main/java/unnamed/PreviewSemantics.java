/*
 * Merged lambdas; kind 29 is the semantics block of InboxComponents.MessagePreviews. The Compose
 * stand-in builds no semantics tree, so it sets nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreviewSemantics implements Function1<Object, Object> {
    public final byte kind;

    public PreviewSemantics(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
