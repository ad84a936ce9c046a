/*
 * Stands in for kotlin's EmptyList.
 */
package unnamed;

public final class EmptyList {
    public static final java.util.List f = java.util.Collections.emptyList();
}
