/*
 * Holds the arguments of an InboxComponents.TextButton call so it can be run again later as a
 * two-argument function taking a composer. Each invoke replays the stored tag, provider, style,
 * flags and content with that composer. The second argument must be a non-null Integer, but its
 * value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker implements Function2<Object, Object, Object> {
    public final String tag;
    public final Function0 provider;
    public final Modifier style;
    public final boolean enabled;
    public final boolean visible;
    public final Function2 content;
    public final int changed;
    public final byte flags;

    public ComposableContentInvoker(String tag, Function0 provider, Modifier style, boolean enabled, boolean visible, Function2 content, int changed, int flags) {
        this.tag = tag;
        this.provider = provider;
        this.style = style;
        this.enabled = enabled;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the stored changed mask before ChangedFlagUtils.update derives the
        // mask passed down.
        int changed = ChangedFlagUtils.update(this.changed | 1);
        InboxComponents.TextButton(this.tag, this.provider, this.style, this.enabled, visible, content, composer, changed, flags);
        return Unit.INSTANCE;
    }

}
