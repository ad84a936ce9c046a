/* Stands in for androidx.lifecycle LifecycleEventObserver. */
package unnamed;

public interface LifecycleEventCallback {
    void onStateChanged(LifecycleHost host, LifecycleEvent event);
}
