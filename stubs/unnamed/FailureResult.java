/*
 * Stands in for kotlin.Result.Failure: the failed outcome of a runCatching block.
 */
package unnamed;

public class FailureResult implements java.io.Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
