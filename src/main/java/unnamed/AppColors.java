/*
 * Fixed colours of the app (ARGB in the upper half of the long, as Compose packs them): a white, c
 * ink, d the brand green.
 */
package unnamed;

public final class AppColors {
    public static final long a = 0xFFFFFFFFL << 32;
    public static final long c = 0xFF1F1B16L << 32;
    public static final long d = 0xFF2F5D50L << 32;
}
