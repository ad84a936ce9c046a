/*
 * Stands in for Compose runtime's global snapshot state: the lock, the registered apply observers
 * and advancing the global snapshot (the stand-in keeps no snapshot records, so advancing runs the
 * given action).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SnapshotGlobals {
    public static final Object LOCK = new Object();
    public static final Runnable NO_OP = () -> {
    };
    public static List applyObservers = Collections.emptyList();

    public static void advance(Runnable action) {
        synchronized (LOCK) {
            action.run();
        }
    }
}
