/*
 * Stands in for a Compose view over an UpdateRegistry.
 */
package unnamed;

public final class UpdateView {
    public final UpdateRegistry registry;

    public UpdateView(UpdateRegistry registry) {
        this.registry = registry;
    }
}
