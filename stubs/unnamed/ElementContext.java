/* Stands in for kotlin's CoroutineContext as the motion-scale elements use it. */
package unnamed;

public interface ElementContext {
    ElementContext EMPTY = new ElementContext() {
    };
}
