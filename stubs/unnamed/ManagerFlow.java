/* Stands in for the flow a SingleSubscriptionFlowManager hands out for its subscription. */
package unnamed;

public final class ManagerFlow implements DataFlow {
    public final SingleSubscriptionFlowManager manager;
    public final byte kind;

    public ManagerFlow(SingleSubscriptionFlowManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
