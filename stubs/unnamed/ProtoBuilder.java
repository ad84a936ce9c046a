/* Stands in for protobuf-lite GeneratedMessageLite.Builder of the preferences messages. */
package unnamed;

public final class ProtoBuilder extends MessageBuilder {
    public ProtoBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
