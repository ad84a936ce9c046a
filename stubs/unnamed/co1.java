/*
 * Stands in for kotlin.Result.Failure under its renamed name (the same thing as FailureResult).
 */
package unnamed;

public final class co1 extends FailureResult {
    public co1(Throwable exception) {
        super(exception);
    }
}
