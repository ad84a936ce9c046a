/*
 * Stands in for the default value of a Compose composition local (DefaultValueLocal).
 */
package unnamed;

public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();
}
