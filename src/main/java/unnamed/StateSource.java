/*
 * Reads from a SnapshotHolder on every call: kinds 0 and 2 return its currentValue field directly,
 * and any other kind fetches a StateValue from its valueSource.
 */
package unnamed;

public final class StateSource implements ValueProvider {
    public final byte kind;
    public final SnapshotHolder holder;

    public StateSource(SnapshotHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // unnamed.ValueProvider
    public final Object provide() {
        SnapshotHolder stateHolder = this.holder;
        switch (this.kind) {
            case 0:
            case 2:
                return stateHolder.currentValue;
            default:
                return (StateValue) stateHolder.valueSource.get();
        }
    }
}
