/*
 * Stands in for kotlin.text.StringsKt (J = contains, a0 =
 * substringAfterLast, e0 = take, f0 = trim).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringFunctions {
    public static boolean J(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static String a0(String s, char c, String missing) {
        return StringsKt.substringAfterLast(s, c, missing);
    }

    public static String e0(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static CharSequence f0(CharSequence s) {
        return StringsKt.trim(s);
    }
}
