/* Stands in for kotlin's FunctionAdapter: a SAM wrapper exposing the function it delegates to. */
package unnamed;

public interface FunctionHolder {
    FunctionMarker getKey();
}
