/*
 * Stands in for kotlin's throw helpers under the renamed name Failures: a when with no matching
 * branch (NoWhenBranchMatchedException), check (IllegalStateException) and require
 * (IllegalArgumentException). CoroutineLogger is a Failures.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public class Failures {
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
