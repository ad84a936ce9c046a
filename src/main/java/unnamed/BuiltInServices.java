/*
 * Builds the fixed list of ServiceHandler providers once, when the class loads; the list holds
 * only a DefaultServiceHandler.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class BuiltInServices {
    public static final List providers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new ServiceHandler[]{new DefaultServiceHandler()}).iterator();
        } catch (Throwable th) {
            // Any failure while building the handler array is rethrown as
            // ServiceConfigurationError, the error type that service lookups use.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        it.getClass();
        IteratorSequence sequence = new IteratorSequence(it, (byte) 1);
        providers = SequenceUtils.toList(new OnceSequence(sequence));
    }
}
