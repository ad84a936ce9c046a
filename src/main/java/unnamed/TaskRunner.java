/*
 * Runs start-up work once the main thread has nothing else to do: queue.enqueue adds the task as
 * an idle handler of the main looper's message queue.
 */
package unnamed;

import android.os.Looper;
import android.os.MessageQueue;

public final class TaskRunner {
    public static final TaskRunner instance = new TaskRunner();
    public final Queue queue = new Queue();

    public static final class Queue {
        public final void enqueue(MessageQueue.IdleHandler task) {
            Looper.getMainLooper().getQueue().addIdleHandler(task);
        }
    }
}
