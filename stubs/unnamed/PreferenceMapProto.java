/*
 * Stands in for androidx.datastore PreferencesProto.PreferenceMap: map<string, Value> preferences = 1,
 * each entry a message of key = 1 and value = 2.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceMapProto extends LiteMessage {
    public static final PreferenceMapProto DEFAULT = new PreferenceMapProto();
    public final LinkedHashMap<String, PreferenceValueProto> preferences = new LinkedHashMap<>();

    static {
        DEFAULT.markImmutable();
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT);
    }

    public static PreferenceMapProto parseFrom(InputStream stream) throws IOException {
        Reader reader = new Reader(stream.readAllBytes());
        PreferenceMapProto map = new PreferenceMapProto();
        for (int tag; (tag = reader.tag()) != 0; ) {
            if (tag != 10) {
                reader.skip(tag);
                continue;
            }
            Reader entry = new Reader(reader.bytes());
            String key = "";
            PreferenceValueProto value = PreferenceValueProto.DEFAULT;
            for (int entryTag; (entryTag = entry.tag()) != 0; ) {
                if (entryTag == 10) {
                    key = entry.string();
                } else if (entryTag == 18) {
                    value = PreferenceValueProto.parse(new Reader(entry.bytes()));
                } else {
                    entry.skip(entryTag);
                }
            }
            map.preferences.put(key, value);
        }
        return map;
    }

    /**
     * Hands back the live, mutable map itself, unlike protobuf-lite, whose getter wraps it as
     * unmodifiable.
     */
    public Map<String, PreferenceValueProto> getPreferencesMap() {
        return preferences;
    }

    public Map<String, PreferenceValueProto> getMutablePreferencesMap() {
        return preferences;
    }

    @Override
    public LiteMessage newMutableInstance() {
        return new PreferenceMapProto();
    }

    @Override
    public void mergeFrom(LiteMessage other) {
        preferences.putAll(((PreferenceMapProto) other).preferences);
    }

    @Override
    public void writeFields(CodedOutput out) throws IOException {
        for (Map.Entry<String, PreferenceValueProto> entry : preferences.entrySet()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutput pair = new CodedOutput(new OutputSink(bytes), 256);
            pair.field(1, entry.getKey());
            pair.field(2, entry.getValue());
            pair.doFlush();
            out.field(1, bytes.toByteArray());
        }
    }
}
