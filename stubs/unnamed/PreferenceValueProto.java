/*
 * Stands in for androidx.datastore PreferencesProto.Value: a oneof of boolean = 1, float = 2,
 * integer = 3, long = 4, string = 5, string_set = 6, double = 7 and bytes = 8 (the value case).
 */
package unnamed;

import java.io.IOException;

public final class PreferenceValueProto extends LiteMessage {
    public static final PreferenceValueProto DEFAULT = new PreferenceValueProto();
    public int valueCase;
    public Object value;

    static {
        DEFAULT.markImmutable();
    }

    public static ProtoBuilder newBuilder() { return new ProtoBuilder(DEFAULT); }

    public static PreferenceValueProto parse(Reader reader) throws ProtoParseException {
        PreferenceValueProto proto = new PreferenceValueProto();
        for (int tag; (tag = reader.tag()) != 0; ) {
            switch (tag) {
                case 8:
                    proto.set(1, reader.varint() != 0);
                    break;
                case 21:
                    proto.set(2, Float.intBitsToFloat((int) reader.fixed(4)));
                    break;
                case 24:
                    proto.set(3, (int) reader.varint());
                    break;
                case 32:
                    proto.set(4, reader.varint());
                    break;
                case 42:
                    proto.set(5, reader.string());
                    break;
                case 50:
                    proto.set(6, StringSetProto.parse(new Reader(reader.bytes())));
                    break;
                case 57:
                    proto.set(7, Double.longBitsToDouble(reader.fixed(8)));
                    break;
                case 66:
                    proto.set(8, new ByteStringData(reader.bytes()));
                    break;
                default:
                    reader.skip(tag);
            }
        }
        return proto;
    }

    public void set(int valueCase, Object value) {
        this.valueCase = valueCase;
        this.value = value;
    }

    public int getValueCaseNumber() { return valueCase; }
    /**
     * These getters cast value without checking valueCase, so reading an unset or different case
     * throws here, unlike protobuf-lite, which returns the type's default.
     */
    public boolean getBoolean() { return (Boolean) value; }
    public float getFloat() { return (Float) value; }
    public int getInteger() { return (Integer) value; }
    public long getLong() { return (Long) value; }
    public String getString() { return (String) value; }
    public StringSetProto getStringSet() { return (StringSetProto) value; }
    public double getDouble() { return (Double) value; }
    public ByteStringData getBytes() { return (ByteStringData) value; }
    public void setBoolean(boolean value) { set(1, value); }
    public void setFloat(float value) { set(2, value); }
    public void setInteger(int value) { set(3, value); }
    public void setLong(long value) { set(4, value); }
    public void setString(String value) { set(5, value); }
    public void setStringSet(StringSetProto value) { set(6, value); }
    public void setDouble(double value) { set(7, value); }
    public void setBytes(ByteStringData value) { set(8, value); }

    @Override
    public LiteMessage newMutableInstance() { return new PreferenceValueProto(); }

    @Override
    public void mergeFrom(LiteMessage other) {
        if (((PreferenceValueProto) other).valueCase != 0) {
            set(((PreferenceValueProto) other).valueCase, ((PreferenceValueProto) other).value);
        }
    }

    @Override
    public void writeFields(CodedOutput out) throws IOException {
        if (valueCase != 0) {
            out.field(valueCase, value);
        }
    }
}
