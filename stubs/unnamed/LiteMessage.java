/*
 * Stands in for protobuf-lite GeneratedMessageLite as its builder uses it: a message is mutable
 * until frozen, makes fresh mutable copies, merges another message in, and writes its fields in
 * the protobuf wire format.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class LiteMessage extends GeneratedMessageLite implements ProtoMessage {
    public boolean mutable = true;

    public static boolean isInitialized(LiteMessage message, boolean memoize) {
        // These messages have no required fields.
        return true;
    }

    public boolean isMutable() {
        return mutable;
    }

    public void markImmutable() {
        mutable = false;
    }

    public abstract LiteMessage newMutableInstance();

    public abstract void mergeFrom(LiteMessage other);

    public abstract void writeFields(CodedOutput out) throws IOException;

    public Object invokeMethod(int method) {
        return dispatch(method);
    }

    @Override
    public Object dispatch(int method) {
        return new ProtoBuilder(this);
    }

    @Override
    public GeneratedMessageLite newInstance() {
        return newMutableInstance();
    }

    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutput out = new CodedOutput(new OutputSink(bytes), 256);
            writeFields(out);
            out.doFlush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int getSerializedSize(Object unused) {
        return toByteArray().length;
    }

    @Override
    public void writeTo(CodedOutput out) throws IOException {
        writeFields(out);
    }
}
