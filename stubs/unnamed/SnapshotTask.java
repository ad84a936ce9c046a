/*
 * Stands in for the merged suspend lambdas FlaggedInvoker kinds 1 and 2 launch with a packed value
 * (kinds 2 and 3) on a Compose node's scope. The Compose stand-in has no gesture to hand the value
 * to, so the task ends at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SnapshotTask extends SuspendLambdaBase {
    public final SnapshotController controller;
    public final long value;
    public final byte kind;

    public SnapshotTask(SnapshotController controller, long value, Continuation continuation, byte kind) {
        super(2, continuation);
        this.controller = controller;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Continuation l(Continuation completion, Object value) {
        return new SnapshotTask(controller, this.value, completion, kind);
    }

    @Override
    public Object o(Object result) {
        ResultFunctions.z(result);
        return Unit.INSTANCE;
    }
}
