/*
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda, and is that class: l is create and o
 * is invokeSuspend, so the state machines of its subclasses run on kotlinx.coroutines. start begins
 * one from a kotlinx continuation through l and o.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation l(Continuation completion, Object value);

    public abstract Object o(Object result);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return l(completion, value);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Continuation completion) {
        return l(completion, null);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }

    /**
     * Runs block with receiver: a fresh copy from l, then its o; answers its value or
     * COROUTINE_SUSPENDED.
     */
    public static Object start(Object block, Object receiver, Continuation<?> completion) {
        return ((SuspendLambdaBase) ((SuspendLambdaBase) block).l(completion, receiver)).o(Unit.INSTANCE);
    }
}
