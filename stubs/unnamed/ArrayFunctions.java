// Stands in for kotlin.collections.ArraysKt (p0 = ByteArray.joinToString with separator and
// transform).
package unnamed;

public final class ArrayFunctions {
    public static String p0(byte[] bytes, CharSequence separator, zi0 transform, int mask) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) sb.append(separator);
            sb.append(transform != null ? transform.f(bytes[i]) : Byte.valueOf(bytes[i]));
        }
        return sb.toString();
    }
}
