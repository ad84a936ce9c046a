/* Stands in for Play services FIDO ErrorCode: the DOMException codes an authenticator reports. */
package unnamed;

public enum ErrorCode {
    NOT_SUPPORTED_ERR(9),
    INVALID_STATE_ERR(11),
    SECURITY_ERR(18),
    NETWORK_ERR(19),
    ABORT_ERR(20),
    TIMEOUT_ERR(23),
    ENCODING_ERR(27),
    UNKNOWN_ERR(28),
    CONSTRAINT_ERR(29),
    DATA_ERR(30),
    NOT_ALLOWED_ERR(35),
    ATTESTATION_NOT_PRIVATE_ERR(36);

    public final byte code;

    ErrorCode(int code) {
        this.code = (byte) code;
    }

    public static ErrorCode fromValue(int code) throws ErrorCodeException {
        for (ErrorCode value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        throw new ErrorCodeException(code);
    }
}
