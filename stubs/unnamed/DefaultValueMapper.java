/* Stands in for Compose UI text's plain restore lambda: the saved value as it is. */
package unnamed;

public final class DefaultValueMapper implements zi0 {
    public static final DefaultValueMapper INSTANCE = new DefaultValueMapper();

    @Override
    public Object f(Object saved) {
        return saved;
    }
}
