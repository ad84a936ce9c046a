/*
 * Stands in for the Compose runtime's updateChangedFlags. The composer stand-in never skips, so the flags
 * pass through as they are.
 */
package unnamed;

public final class ChangedFlagUtils {
    public static int update(int flags) {
        return flags;
    }
}
