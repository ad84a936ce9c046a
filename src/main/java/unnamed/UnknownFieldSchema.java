/*
 * Implements the Schema operations for messages whose extra data lives in the unknownFields set of
 * a GeneratedMessageLite. Hashing and equality defer to that set. Sizing walks the set's parallel
 * tags and objects arrays and caches the total on the set. New messages come from the default
 * instance given to the constructor. The helper and messageInfo fields are mostly dereferenced
 * before use, so a null one fails at once with a NullPointerException.
 */
package unnamed;

public final class UnknownFieldSchema implements Schema {
    public final UnknownFieldHelper helper;
    public final MessageInfo messageInfo;
    public final MessageLite defaultInstance;

    public UnknownFieldSchema(UnknownFieldHelper helper, MessageInfo messageInfo, MessageLite defaultInstance) {
        this.helper = helper;
        // Calling getClass on messageInfo makes a null argument fail in the constructor with a
        // NullPointerException.
        messageInfo.getClass();
        this.messageInfo = messageInfo;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final int hashUnknownFields(GeneratedMessageLite message) {
        helper.getClass();
        // Only the unknown-field set contributes, so two messages with equal unknown fields get
        // the same hash regardless of their other content.
        UnknownFieldSet unknown = message.unknownFields;
        return unknown.hashCode();
    }

    @Override
    public final void copyUnknownFields(Object from, Object to) {
        FieldCopier.copy(helper, from, to);
    }

    @Override
    public final void makeImmutable(Object message) {
        helper.getClass();
        UnknownFieldSet unknown = ((GeneratedMessageLite) message).unknownFields;
        if (unknown.isMutable) {
            unknown.isMutable = false;
        }
        messageInfo.getClass();
        HttpErrorFormatter.format(message);
        throw null;
    }

    @Override
    public final int getSerializedSize(GeneratedMessageLite message) {
        helper.getClass();
        UnknownFieldSet unknown = message.unknownFields;
        int size = unknown.memoizedSerializedSize;
        // A cached value of -1 means the size has not been computed yet; any other value is
        // returned without rescanning.
        if (size != -1) {
            return size;
        }
        // Each entry is sized as an item: two group tags, the type id field and the payload field.
        int result = 0;
        for (int i = 0; i < unknown.count; i++) {
            int tag = unknown.tags[i];
            // The low three bits of a tag hold the wire type, so the shift leaves the field
            // number; a tag of 26 gives field number 3.
            int fieldNumber = tag >>> 3;
            // Each entry's payload is cast to ByteString, so any other object stored in that slot
            // makes the cast fail.
            ByteString value = (ByteString) unknown.objects[i];
            int tagSize = CodedSizes.computeTagSize(1) * 2;
            tagSize += CodedSizes.computeTagSize(2);
            tagSize += CodedSizes.computeVarintSize(fieldNumber);
            tagSize += CodedSizes.computeBytesSize(3, value);
            result += tagSize;
        }
        // Storing the total lets later calls return it through the cache check above without
        // walking the entries again.
        unknown.memoizedSerializedSize = result;
        return result;
    }

    @Override
    public final boolean isInitialized(Object message) {
        messageInfo.getClass();
        HttpErrorFormatter.format(message);
        throw null;
    }

    @Override
    public final boolean equalsUnknownFields(GeneratedMessageLite first, GeneratedMessageLite second) {
        helper.getClass();
        // Equality considers only the two unknown-field sets and delegates to
        // UnknownFieldSet.equals.
        if (!first.unknownFields.equals(second.unknownFields)) return false;
        return true;
    }

    @Override
    public final void writeTo(Object message, CodedWriter writer) {
        messageInfo.getClass();
        HttpErrorFormatter.format(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, Reader reader, ExtensionRegistry extensionRegistry) {
        helper.getClass();
        UnknownFieldHelper.skipFields(message);
        messageInfo.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final GeneratedMessageLite newInstance() {
        MessageLite newInstance = this.defaultInstance;
        // A default instance that is a GeneratedMessageLite produces the fresh message through its
        // own newInstance.
        if (newInstance instanceof GeneratedMessageLite) {
            return ((GeneratedMessageLite) newInstance).newInstance();
        }
        return ((MessageBuilder) ((GeneratedMessageLite) newInstance).dispatch(5)).buildPartial();
    }
}
