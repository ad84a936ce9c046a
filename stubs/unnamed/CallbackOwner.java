/*
 * Stands in for the owner a Compose lambda captures: a callback and the state that suppresses it.
 */
package unnamed;

public final class CallbackOwner {
    public MutableValueFlow suppressed;
    public PendingCallback callback;
}
