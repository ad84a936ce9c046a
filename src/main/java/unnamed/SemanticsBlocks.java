/*
 * Semantics blocks of InboxComponents' composables, merged by kind (0 BrandHeader, 1 ContentCard,
 * 2 StyledText, 3 InboxScreen). The Compose stand-in builds no semantics tree, so they set nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsBlocks implements Function1<Object, Object> {
    public final byte kind;

    public SemanticsBlocks(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
