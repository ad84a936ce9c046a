/* Stands in for the receiver of FlaggedInvoker kind 0's method reference. */
package unnamed;

public interface IndexedHandler {
    void handle(int index, HandledItem item);
}
