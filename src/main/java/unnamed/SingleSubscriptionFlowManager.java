/*
 * Tracks snapshot state for one subscription at a time and always returns the same ManagerFlow for
 * it. The constructor registers an apply observer globally, and reset disposes it through the
 * cleaner. pending and spare collect the next values. commitSnapshot, under the shared lock, moves
 * pending into committed and swaps spare into buffer.
 */
package unnamed;

public final class SingleSubscriptionFlowManager extends FlowManagerBase {
    public final ManagerFlow snapshotFlow;
    public final ObserverHandle cleaner;
    public ReadSet buffer;
    public Object committed;
    public Object pending;
    public SubscriptionHandle subscription;
    public ReadSet spare;

    public SingleSubscriptionFlowManager() {
        super((byte) 2);
        this.snapshotFlow = new ManagerFlow(this, (byte) 18);
        ManagerObserver observer = new ManagerObserver(this, (byte) 28);
        SnapshotGlobals.advance(SnapshotGlobals.NO_OP);
        // Register the observer with the global snapshot state
        synchronized (SnapshotGlobals.LOCK) {
            // Reading and reassigning applyObservers under LOCK stops two registrations at the
            // same time from losing each other's update.
            SnapshotGlobals.applyObservers = CollectionUtils.plus(SnapshotGlobals.applyObservers, observer);
        }
        this.cleaner = new ObserverHandle(observer, (byte) 9);
    }

    @Override // unnamed.FlowManagerBase
    public final void commitSnapshot() {
        synchronized (this.lock) {
            this.committed = this.pending;
            // With no spare, buffer is dropped. Otherwise spare becomes buffer, and the old
            // buffer, created empty if it was absent, becomes the next spare.
            if (this.spare == null) {
                this.buffer = null;
            } else {
                ReadSet previous = this.buffer;
                if (previous == null) {
                    int sentinel = SetConstants.SENTINEL;
                    previous = new ReadSet();
                    this.buffer = previous;
                }
                this.buffer = this.spare;
                this.spare = previous;
            }
        }
    }

    @Override // unnamed.FlowManagerBase
    public final void reset() {
        this.cleaner.dispose();
        this.pending = null;
        this.spare = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.committed = null;
            this.buffer = null;
        }
    }

    @Override // unnamed.FlowManagerBase
    public final DataFlow manageSubscription(SubscriptionHandle subscription) {
        SubscriptionHandle current = this.subscription;
        // Asking again with an equal subscription is allowed; asking with a different one while
        // one is held fails.
        if (current != null && !current.equals(subscription)) {
            StateErrors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return this.snapshotFlow;
    }

    @Override // unnamed.FlowManagerBase
    public final void resetOnEvent(ChangeEvent event) {
        this.subscription = null;
        this.pending = null;
        this.spare = null;
        // pending and spare are cleared first, so this commit leaves both committed and buffer
        // null.
        commitSnapshot();
    }

    @Override // unnamed.FlowManagerBase
    public final void resetPending(SubscriptionHandle subscription) {
        this.pending = null;
        this.spare = null;
    }
}
