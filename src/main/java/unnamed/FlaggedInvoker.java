/*
 * Acts as a two-argument function whose behavior is fixed by kind and whose target is the receiver
 * held by BoundCallable. Kind 0 passes an index and an item to an IndexedHandler. Other kinds
 * unwrap a long from a PackedValue and launch a SnapshotTask on the controller's host scope. Every
 * branch returns Unit.INSTANCE, and arguments of the wrong type fail with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlaggedInvoker extends BoundCallable implements Function2 {
    public final byte kind;

    public FlaggedInvoker(int arity, Object receiver, Class owner, String name, String methodDesc, int flags, byte type) {
        super(arity, receiver, owner, name, methodDesc, flags);
        this.kind = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                HandledItem item = (HandledItem) p1;
                int index = ((Number) p2).intValue();
                ((IndexedHandler) receiver).handle(index, item);
                return Unit.INSTANCE;
            }
            case 1: {
                long uid = ((PackedValue) p1).value;
                CallContext context = (CallContext) p2;
                SnapshotController replayHolder = (SnapshotController) receiver;
                Launcher.launch(replayHolder.host.getScope(), null, new SnapshotTask(replayHolder, uid, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }
            default: {
                long snapshotId = ((PackedValue) p1).value;
                CallContext context = (CallContext) p2;
                SnapshotController snapshotService = (SnapshotController) receiver;
                // Kind 1 and this default branch differ only in the SnapshotTask tag, 2 versus 3.
                Launcher.launch(snapshotService.host.getScope(), null, new SnapshotTask(snapshotService, snapshotId, null, (byte) 3), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
