/*
 * Stands in for Compose UI unit's TextUnit functions: C packs a type and a value,
 * h checks that a size can be multiplied.
 */
package unnamed;

public final class TextUnits {
    public static long C(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static void h(long size) {
        if ((size & 0xff00000000L) == 0L) throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }
}
