/*
 * Stands in for a boxed kotlin.Result: a holds the value or a FailureResult.
 */
package unnamed;

public final class BoxedResult {
    public final Object a;

    public BoxedResult(Object value) {
        this.a = value;
    }
}
