/* Stands in for the library object a StateException carries (only held here). */
package unnamed;

public interface StateContext {
}
