/*
 * Stands in for kotlin.collections.ArraysKt.contains(CharArray, Char) under the renamed name
 * ArrayUtils.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static boolean contains(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }
}
