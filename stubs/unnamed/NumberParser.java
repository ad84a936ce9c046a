/*
 * Stands in for kotlin.text.StringsKt.toIntOrNull under the renamed name NumberParser.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParser {
    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
