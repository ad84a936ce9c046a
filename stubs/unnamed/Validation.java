/* Stands in for Firebase's Preconditions.checkNotEmpty. */
package unnamed;

public final class Validation {
    public static String requireNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            // Throws IllegalStateException; the library throws IllegalArgumentException.
            throw new IllegalStateException(String.valueOf(message));
        }
        return value;
    }
}
