/*
 * A bound reference to a method with one argument (receiver::name), chosen by kind: 4 is
 * PushNotifications.signedInChanged(Boolean), 5 PushNotifications.pageShown(String path).
 */
package unnamed;

import kotlin.Unit;

public final class MethodReference implements Callback {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 4) {
            ((PushNotifications) this.receiver).signedInChanged((Boolean) arg);
        } else {
            ((PushNotifications) this.receiver).pageShown((String) arg);
        }
        return Unit.INSTANCE;
    }
}
