/*
 * Stands in for kotlin's throw helpers under the renamed name CoroutineLogger (a Failures):
 * unreachable, logUnhandled and logFailure are a when with no matching branch, fail is require
 * (IllegalArgumentException), noSuchElement an exhausted iterator. Instances are the app's own
 * lambdas, chosen by kind.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CoroutineLogger extends Failures {
    public final byte kind;

    public CoroutineLogger(byte kind) {
        this.kind = kind;
    }

    public static void unreachable() {
        noWhenBranch();
    }

    public static void logUnhandled() {
        noWhenBranch();
    }

    public static void logFailure() {
        noWhenBranch();
    }

    public static void fail(String message) {
        illegalArgument(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
