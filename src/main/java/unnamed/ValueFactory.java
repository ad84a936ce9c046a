/*
 * Small functions, chosen by kind: kind 6 trims each shared text before the texts are joined into
 * a mailto body; kind 15 tells from Resources whether the night theme is on (dark system bars).
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class ValueFactory implements Function1<Object, Object> {
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        if (this.kind == 6) {
            return StringUtils.trim((String) value);
        }
        return (((Resources) value).getConfiguration().uiMode & 0x30) == 0x20;
    }
}
