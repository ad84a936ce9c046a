/*
 * Stands in for the Compose runtime's ComposableLambda under its renamed name et: a composable
 * block invoked with the composer and the changed flags.
 */
package unnamed;

public final class et implements dj0 {
    public final int key;
    public final dj0 block;

    public et(int key, dj0 block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return block.invoke(composer, changed);
    }
}
