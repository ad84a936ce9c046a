/*
 * Stands in for a boxed kotlin.Result under its renamed name: a holds the value or a FailureResult.
 */
package unnamed;

public final class do1 {
    public final Object a;

    public do1(Object value) {
        this.a = value;
    }
}
