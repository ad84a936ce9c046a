/*
 * Stands in for the Compose runtime's retained values store: entered once into a composition.
 */
package unnamed;

public final class ManagedValuesStore {
    public boolean disposed;
    public boolean entered;

    public final void enter() {
    }
}
