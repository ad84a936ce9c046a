/*
 * Stands in for a boxed int default of a Compose composition local.
 */
package unnamed;

public final class IntFlag {
    public final int value;

    public IntFlag(int value) {
        this.value = value;
    }
}
