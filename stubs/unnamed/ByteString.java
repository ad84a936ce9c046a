/* Stands in for protobuf-lite ByteString: immutable bytes. */
package unnamed;

import java.util.Arrays;

public class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    /**
     * Copies size bytes to target's start, whereas protobuf's second argument is an offset.
     */
    public void copyTo(byte[] target, int size) {
        System.arraycopy(bytes, 0, target, 0, size);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
