/* Stands in for protobuf-lite Internal (the shared empty array). */
package unnamed;

public final class ProtoInternal {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
