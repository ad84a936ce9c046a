/*
 * Stands in for Compose animation-core's easings.
 */
package unnamed;

public final class Easings {
    public static final Easings a = new Easings();
    public static final Easings b = new Easings();
}
