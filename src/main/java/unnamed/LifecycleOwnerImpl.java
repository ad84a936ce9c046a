/*
 * Exposes a fixed LifecycleModel as a LifecycleHost, so code that needs a host can observe that
 * lifecycle.
 */
package unnamed;

public final class LifecycleOwnerImpl implements LifecycleHost {
    public final LifecycleModel lifecycle;

    public LifecycleOwnerImpl(LifecycleModel lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override // unnamed.LifecycleHost
    public final LifecycleModel getLifecycle() {
        return this.lifecycle;
    }
}
