/*
 * Stands in for Compose UI unit's TextUnit.value under the renamed name e72.
 */
package unnamed;

public final class e72 {
    public static float c(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
