/* Stands in for kotlin's FunctionReferenceImpl (a bound method reference); hands on to it. */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class BoundCallable extends FunctionReferenceImpl {
    public BoundCallable(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
