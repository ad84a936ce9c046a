/* Stands in for the item type an IndexedHandler receives (only passed around here). */
package unnamed;

public interface HandledItem {
}
