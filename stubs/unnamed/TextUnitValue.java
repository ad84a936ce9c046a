/*
 * Stands in for Compose UI unit's TextUnit.value.
 */
package unnamed;

public final class TextUnitValue {
    public static float c(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
