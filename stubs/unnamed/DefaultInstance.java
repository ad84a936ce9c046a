/*
 * Stands in for the default value of a Compose composition local (DefaultLocalProvider kind 16).
 */
package unnamed;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
