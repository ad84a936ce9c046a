/* Stands in for a merged library lambda capturing a FactoryOwner. */
package unnamed;

public final class OwnerTask {
    public final FactoryOwner owner;
    public final byte kind;

    public OwnerTask(FactoryOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
