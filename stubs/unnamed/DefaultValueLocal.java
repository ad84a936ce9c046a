/*
 * Stands in for a Compose composition local (LOCAL) whose default is DefaultValue.INSTANCE.
 */
package unnamed;

public final class DefaultValueLocal {
    public static final StaticLocal LOCAL = new StaticLocal(new DefaultLocalProvider((byte) 7));
}
