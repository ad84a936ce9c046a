/* Stands in for protobuf-lite's unknown-field schema; this stand-in keeps no extension fields to skip. */
package unnamed;

public final class UnknownFieldHelper {
    public static void skipFields(Object message) {
    }
}
