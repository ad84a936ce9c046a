/* Stands in for the value type StateSource reads from a value source (only cast there). */
package unnamed;

public interface StateValue {
}
