/* Stands in for Compose runtime ObserverHandle: dispose unregisters the apply observer. */
package unnamed;

import java.util.ArrayList;

public final class ObserverHandle {
    public final ManagerObserver observer;
    public final byte kind;

    public ObserverHandle(ManagerObserver observer, byte kind) {
        this.observer = observer;
        this.kind = kind;
    }

    public void dispose() {
        synchronized (SnapshotGlobals.LOCK) {
            ArrayList observers = new ArrayList(SnapshotGlobals.applyObservers);
            observers.remove(observer);
            SnapshotGlobals.applyObservers = observers;
        }
    }
}
