/* Stands in for protobuf-lite Reader: reads protobuf wire-format fields from bytes. */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Reader {
    public final byte[] data;
    public int position;

    public Reader(byte[] data) {
        this.data = data;
    }

    /** The next field's tag, or 0 at the end. */
    public int tag() throws ProtoParseException {
        // A zero tag met mid-data ends parsing here, while protobuf throws on a zero tag.
        return position == data.length ? 0 : (int) varint();
    }

    public int read() throws ProtoParseException {
        if (position >= data.length) {
            throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
        }
        return data[position++] & 0xFF;
    }

    public long varint() throws ProtoParseException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = read();
            value |= (long) (b & 0x7F) << shift;
            if (b < 0x80) {
                return value;
            }
        }
        throw new ProtoParseException("Protocol message contained an invalid varint.");
    }

    public long fixed(int size) throws ProtoParseException {
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (long) read() << 8 * i;
        }
        return value;
    }

    public byte[] bytes() throws ProtoParseException {
        int length = (int) varint();
        if (length < 0 || length > data.length - position) {
            throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
        }
        position += length;
        return Arrays.copyOfRange(data, position - length, position);
    }

    public String string() throws ProtoParseException {
        return new String(bytes(), StandardCharsets.UTF_8);
    }

    /**
     * Group wire types 3 and 4 are rejected here, whereas protobuf skips a group through its end
     * tag.
     */
    public void skip(int tag) throws ProtoParseException {
        switch (tag & 7) {
            case 0:
                varint();
                break;
            case 1:
                fixed(8);
                break;
            case 2:
                bytes();
                break;
            case 5:
                fixed(4);
                break;
            default:
                throw new ProtoParseException("Protocol message tag had invalid wire type.");
        }
    }
}
