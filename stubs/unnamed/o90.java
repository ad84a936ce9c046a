/*
 * Stands in for kotlin's EmptyList under the renamed name o90.
 */
package unnamed;

public final class o90 {
    public static final java.util.List f = java.util.Collections.emptyList();
}
