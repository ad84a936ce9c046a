/*
 * Stands in for the Compose runtime's ComposableLambda: a composable
 * block invoked with the composer and the changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2<Object, Object, Object> {
    public final int key;
    public final Function2 block;

    public ComposableLambda(int key, Function2 block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return block.invoke(composer, changed);
    }
}
