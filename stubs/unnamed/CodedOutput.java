/*
 * Stands in for protobuf-lite CodedOutputStream: buffers protobuf wire-format fields (position
 * counts the buffered bytes) and flushes them to the sink.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class CodedOutput {
    public final OutputSink sink;
    public final byte[] buffer;
    public int position;

    public CodedOutput(OutputSink sink, int bufferSize) {
        this.sink = sink;
        this.buffer = new byte[Math.max(bufferSize, 1)];
    }

    public void doFlush() throws IOException {
        sink.write(buffer, 0, position);
        position = 0;
    }

    public void write(int b) throws IOException {
        if (position == buffer.length) {
            doFlush();
        }
        buffer[position++] = (byte) b;
    }

    public void varint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            write((int) value & 0x7F | 0x80);
            value >>>= 7;
        }
        write((int) value);
    }

    public void fixed(long value, int size) throws IOException {
        for (int i = 0; i < size; i++) {
            write((int) (value >>> 8 * i));
        }
    }

    /** Writes one field; the wire type follows from the value's type. */
    public void field(int number, Object value) throws IOException {
        if (value instanceof Float) {
            varint(number << 3 | 5);
            fixed(Float.floatToIntBits((Float) value), 4);
        } else if (value instanceof Double) {
            varint(number << 3 | 1);
            fixed(Double.doubleToLongBits((Double) value), 8);
        } else if (value instanceof Boolean || value instanceof Integer || value instanceof Long) {
            // Integers and longs go out as plain varints, so a negative value takes ten bytes, as
            // protobuf int32 and int64 do; no zigzag sint encoding is offered.
            varint(number << 3);
            varint(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue());
        } else {
            byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8)
                    : value instanceof ByteString ? ((ByteString) value).bytes
                    : value instanceof byte[] ? (byte[]) value : ((LiteMessage) value).toByteArray();
            varint(number << 3 | 2);
            varint(bytes.length);
            for (byte b : bytes) {
                write(b);
            }
        }
    }
}
