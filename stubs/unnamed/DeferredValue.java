/* Stands in for the library's deferred value around an OwnerTask. */
package unnamed;

public final class DeferredValue {
    public final OwnerTask task;

    public DeferredValue(OwnerTask task) {
        this.task = task;
    }
}
