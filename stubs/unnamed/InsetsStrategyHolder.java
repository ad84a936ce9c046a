/*
 * Stands in for androidx.activity's cached edge-to-edge implementation (one per process).
 */
package unnamed;

public final class InsetsStrategyHolder {
    public static InsetsStrategy strategy;
}
