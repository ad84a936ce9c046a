/* Stands in for the Compose node whose method references FlaggedInvoker kinds 1 and 2 launch on its scope. */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class SnapshotController {
    public final Host host;

    public SnapshotController(Host host) {
        this.host = host;
    }

    public interface Host {
        CoroutineScope getScope();
    }
}
