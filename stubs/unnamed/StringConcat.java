/*
 * Stands in for a compiled string template under the renamed name StringConcat: numbered(n, text)
 * is text followed by n.
 */
package unnamed;

public final class StringConcat {
    public static String numbered(int n, String text) {
        return text + n;
    }
}
