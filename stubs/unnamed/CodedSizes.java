/* Stands in for protobuf-lite CodedOutputStream's size helpers. */
package unnamed;

public final class CodedSizes {
    public static int computeTagSize(int fieldNumber) {
        return computeVarintSize(fieldNumber << 3);
    }

    public static int computeVarintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + computeVarintSize(value.size()) + value.size();
    }
}
