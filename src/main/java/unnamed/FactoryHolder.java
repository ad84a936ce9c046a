/*
 * Creates an object chosen by kind: kind 0 makes a PanelSlot, adds it to the owner's container,
 * then returns it; every other kind returns a DeferredValue wrapping an OwnerTask for the same
 * owner tagged 5.
 */
package unnamed;

public final class FactoryHolder implements ObjectFactory {
    public final byte kind;
    public final FactoryOwner owner;

    public FactoryHolder(FactoryOwner initializer, byte type) {
        this.kind = type;
        this.owner = initializer;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                PanelSlot panelSlot = new PanelSlot();
                owner.getContainer().add(panelSlot);
                return panelSlot;
            default:
                return new DeferredValue(new OwnerTask(owner, (byte) 5));
        }
    }
}
