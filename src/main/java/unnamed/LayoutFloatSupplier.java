/*
 * Supplies one of two int values from the owner's state as a Float: kind 0 reads firstValue and
 * any other kind reads secondValue, fresh on every provide call.
 */
package unnamed;

public final class LayoutFloatSupplier implements ValueProvider {
    public final byte kind;
    public final StateOwner owner;

    public LayoutFloatSupplier(StateOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.ValueProvider
    public final Object provide() {
        int value;
        switch (this.kind) {
            case 0:
                value = this.owner.state.firstValue.getIntValue();
                break;
            default:
                value = this.owner.state.secondValue.getIntValue();
                break;
        }
        return Float.valueOf(value);
    }
}
