/*
 * Merged lambdas; kind 29 is the semantics block of InboxComponents.MessagePreviews. The Compose
 * stand-in builds no semantics tree, so it sets nothing.
 */
package unnamed;

public final class t0 implements zi0 {
    public final byte kind;

    public t0(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.zi0
    public final Object f(Object receiver) {
        return cb2.a;
    }
}
