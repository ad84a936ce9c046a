/* Stands in for Compose UI changedToUpIgnoreConsumed / changedToDownIgnoreConsumed. */
package unnamed;

public final class PointerChecks {
    public static boolean changedToUp(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    public static boolean changedToDown(PointerChange change) {
        return !change.previousPressed && change.pressed;
    }
}
