/* Stands in for Compose UI text's plain save lambda: the value as it is. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DefaultKeyMapper implements Function2<Object, Object, Object> {
    public static final DefaultKeyMapper INSTANCE = new DefaultKeyMapper();

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
