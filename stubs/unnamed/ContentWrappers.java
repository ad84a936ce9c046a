/*
 * Stands in for the wrapper a Compose lambda puts around a node's content; the stand-in hands the content on
 * as it is.
 */
package unnamed;

public final class ContentWrappers {
    public static Object wrap(Object content) {
        return content;
    }
}
