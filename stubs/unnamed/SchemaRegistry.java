/*
 * Stands in for protobuf-lite's Protobuf schema registry. Every message here is a LiteMessage that
 * merges and freezes itself, so one schema serves all classes.
 */
package unnamed;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public SchemaRegistry schemaFor(Class messageClass) {
        return this;
    }

    public void makeImmutable(Object message) {
        ((LiteMessage) message).unknownFields.isMutable = false;
    }

    public void mergeFrom(Object to, Object from) {
        ((LiteMessage) to).mergeFrom((LiteMessage) from);
    }
}
