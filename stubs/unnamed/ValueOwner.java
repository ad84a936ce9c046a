/*
 * Stands in for a Compose value holder read through currentValue().
 */
package unnamed;

public interface ValueOwner {
    Object currentValue();
}
