/*
 * Stands in for a Compose composition local (LOCAL) whose default is InboxActionHelper.DEFAULT_FACTORY.
 */
package unnamed;

public final class ActionHelperLocal {
    public static final StaticLocal LOCAL = new StaticLocal(new DefaultLocalProvider((byte) 14));
}
