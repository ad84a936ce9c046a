/* Stands in for Compose UI text's plain save lambda: the value as it is. */
package unnamed;

public final class DefaultKeyMapper implements dj0 {
    public static final DefaultKeyMapper INSTANCE = new DefaultKeyMapper();

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
