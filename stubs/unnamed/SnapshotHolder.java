/*
 * Stands in for the Compose runtime state record that StateSource reads: its current value, and
 * the source of a fresh StateValue.
 */
package unnamed;

import java.util.function.Supplier;

public final class SnapshotHolder {
    public Object currentValue;
    public Supplier<Object> valueSource;
}
