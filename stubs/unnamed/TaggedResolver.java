/* Stands in for Compose runtime Saver(save, restore); save is a function of the scope and the value. */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class TaggedResolver implements Resolver {
    public final Function2 save;
    public final Function1 restore;

    public TaggedResolver(Function2 save, Function1 restore, byte kind) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object resolve(Registry registry, Object value) {
        return save.invoke(registry, value);
    }
}
