/*
 * A bound reference to a method without arguments (receiver::name), chosen by kind: 13 is
 * PushNotifications.openSettings, 14 PushNotifications.turnBackOn.
 */
package unnamed;

import kotlin.Unit;

/**
 * provide() calls the chosen method on receiver, which must be a PushNotifications or the cast
 * throws.
 */
public final class BoundMethodReference implements ValueProvider {
    public final Object receiver;
    public final String name;
    public final byte kind;

    /**
     * Only receiver, name and kind are stored. The kind alone picks the method that provide calls.
     */
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        // Kind 13 opens the settings. Any other kind, not only 14, runs turnBackOn.
        if (this.kind == 13) {
            ((PushNotifications) this.receiver).openSettings();
        } else {
            ((PushNotifications) this.receiver).turnBackOn();
        }
        return Unit.INSTANCE;
    }
}
