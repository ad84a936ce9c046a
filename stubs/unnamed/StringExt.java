/*
 * Stands in for kotlin.text.StringsKt under the renamed name StringExt (the same as StringUtils).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringExt {
    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static String substringAfterLast(String s, char c, String missing) {
        return StringsKt.substringAfterLast(s, c, missing);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String trimEnd(String s, char c) {
        return StringUtils.trimEnd(s, c);
    }
}
