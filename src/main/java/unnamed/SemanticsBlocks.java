/*
 * Semantics blocks of InboxComponents' composables, merged by kind (0 BrandHeader, 1 ContentCard,
 * 2 StyledText, 3 InboxScreen). The Compose stand-in builds no semantics tree, so they set nothing.
 */
package unnamed;

import kotlin.Unit;

public final class SemanticsBlocks implements zi0 {
    public final byte kind;

    public SemanticsBlocks(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.zi0
    public final Object f(Object receiver) {
        return Unit.INSTANCE;
    }
}
