/* Stands in for androidx.datastore PreferencesProto.StringSet: repeated string strings = 1. */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StringSetProto extends LiteMessage {
    public static final StringSetProto DEFAULT = new StringSetProto();
    public final ArrayList<String> strings = new ArrayList<>();

    static {
        DEFAULT.markImmutable();
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT);
    }

    public static StringSetProto parse(Reader reader) throws ProtoParseException {
        StringSetProto set = new StringSetProto();
        for (int tag; (tag = reader.tag()) != 0; ) {
            if (tag == 10) {
                set.strings.add(reader.string());
            } else {
                // Unknown tags are dropped here, whereas protobuf-lite keeps them as the message's
                // unknown fields.
                reader.skip(tag);
            }
        }
        return set;
    }

    public void addAllStrings(Iterable values) {
        for (Object value : values) {
            strings.add((String) value);
        }
    }

    public List<String> getStringsList() {
        return strings;
    }

    @Override
    public LiteMessage newMutableInstance() {
        return new StringSetProto();
    }

    @Override
    public void mergeFrom(LiteMessage other) {
        strings.addAll(((StringSetProto) other).strings);
    }

    @Override
    public void writeFields(CodedOutput out) throws IOException {
        for (String value : strings) {
            out.field(1, value);
        }
    }
}
