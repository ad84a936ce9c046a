/*
 * Stands in for the owner of a Compose retained values store (holder.store); the owner is its own holder.
 */
package unnamed;

public final class StoreOwner {
    public final StoreOwner holder = this;
    public Object store;
}
