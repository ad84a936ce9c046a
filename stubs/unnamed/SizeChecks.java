/*
 * Stands in for Compose UI's equality of two packed sizes.
 */
package unnamed;

public final class SizeChecks {
    public static boolean check(long a, long b) {
        return a == b;
    }
}
