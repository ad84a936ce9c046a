/* Stands in for the apply observer a SingleSubscriptionFlowManager registers with the snapshot globals. */
package unnamed;

public final class ManagerObserver {
    public final SingleSubscriptionFlowManager manager;
    public final byte kind;

    public ManagerObserver(SingleSubscriptionFlowManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
