/* Stands in for the library object FactoryHolder kind 0 creates and registers. */
package unnamed;

public final class PanelSlot {
}
