/*
 * The last start-up step, run when the main thread is first idle: a silent check for an update of
 * the app.
 */
package unnamed;

import android.os.MessageQueue;

public final class StartupTask implements MessageQueue.IdleHandler {
    @Override
    public final boolean queueIdle() {
        AppUpdater.INSTANCE.startUpdate(false);
        return false;
    }
}
