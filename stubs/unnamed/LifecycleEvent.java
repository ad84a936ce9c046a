/* Stands in for androidx.lifecycle Lifecycle.Event (the events the handlers test). */
package unnamed;

public enum LifecycleEvent {
    ON_START,
    ON_STOP,
    ON_DESTROY,
}
