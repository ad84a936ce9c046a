/* Stands in for a Compose value class boxing a packed long (an offset or velocity). */
package unnamed;

public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }
}
