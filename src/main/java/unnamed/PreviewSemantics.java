/*
 * Merged lambdas; kind 29 is the semantics block of InboxComponents.MessagePreviews. The Compose
 * stand-in builds no semantics tree, so it sets nothing.
 */
package unnamed;

import kotlin.Unit;

public final class PreviewSemantics implements zi0 {
    public final byte kind;

    public PreviewSemantics(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.zi0
    public final Object f(Object receiver) {
        return Unit.INSTANCE;
    }
}
