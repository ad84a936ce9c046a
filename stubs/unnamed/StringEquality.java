/*
 * Stands in for kotlin.jvm.internal.Intrinsics.areEqual under the renamed name StringEquality.
 */
package unnamed;

public final class StringEquality {
    public static boolean equals(Object a, Object b) {
        return Checks.areEqual(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Checks.areEqual(a, b);
    }
}
