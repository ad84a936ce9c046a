/* Stands in for Compose runtime's snapshot flow manager base (a lock and the subscription hooks). */
package unnamed;

public abstract class FlowManagerBase {
    public final Object lock = new Object();
    public final byte kind;

    public FlowManagerBase(byte kind) {
        this.kind = kind;
    }

    public abstract void commitSnapshot();

    public abstract void reset();

    public abstract DataFlow manageSubscription(SubscriptionHandle subscription);

    public abstract void resetOnEvent(ChangeEvent event);

    public abstract void resetPending(SubscriptionHandle subscription);
}
