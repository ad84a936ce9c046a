/* Stands in for Compose UI text's plain restore lambda: the saved value as it is. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultValueMapper implements Function1<Object, Object> {
    public static final DefaultValueMapper INSTANCE = new DefaultValueMapper();

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
