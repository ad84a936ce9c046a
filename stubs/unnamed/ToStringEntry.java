/* Stands in for one value holder of Play services' ToStringHelper. */
package unnamed;

public final class ToStringEntry extends ToStringBuilder {
    public ToStringEntry() {
        super(null);
    }
}
