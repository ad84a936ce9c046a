/* Stands in for protobuf-lite ByteString as the preferences serializer builds it. */
package unnamed;

import java.util.Arrays;

public final class ByteStringData extends ByteString {
    public ByteStringData(byte[] bytes) {
        super(bytes);
    }

    public static ByteStringData copyFrom(byte[] bytes, int offset, int size) {
        return new ByteStringData(Arrays.copyOfRange(bytes, offset, offset + size));
    }
}
