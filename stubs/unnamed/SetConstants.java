/* Stands in for androidx.collection's scatter-map constants (the sentinel capacity). */
package unnamed;

public final class SetConstants {
    public static final int SENTINEL = Integer.MAX_VALUE;
}
