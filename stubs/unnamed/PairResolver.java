/* Stands in for Compose UI text's NonNullValueClassSaver(save, restore). */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairResolver extends TaggedResolver {
    public PairResolver(Function2 save, Function1 restore) {
        super(save, restore, (byte) 0);
    }
}
