/* Stands in for kotlin.Function as a SAM wrapper's delegate type. */
package unnamed;

public interface FunctionMarker extends FunctionBase {
}
