/* Stands in for protobuf-lite Schema (the operations UnknownFieldSchema implements). */
package unnamed;

public interface Schema {
    int hashUnknownFields(GeneratedMessageLite message);

    void copyUnknownFields(Object from, Object to);

    void makeImmutable(Object message);

    int getSerializedSize(GeneratedMessageLite message);

    boolean isInitialized(Object message);

    boolean equalsUnknownFields(GeneratedMessageLite first, GeneratedMessageLite second);

    void writeTo(Object message, CodedWriter writer);

    void mergeFrom(Object message, Reader reader, ExtensionRegistry extensionRegistry);

    GeneratedMessageLite newInstance();
}
