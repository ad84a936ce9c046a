/* Stands in for Play services ErrorCode.UnsupportedErrorCodeException. */
package unnamed;

public final class ErrorCodeException extends Exception {
    public ErrorCodeException(int code) {
        super("Error code " + code + " is not supported");
    }
}
