/* Stands in for protobuf-lite GeneratedMessageLite: unknown fields, a fresh instance and method dispatch (5 = new builder). */
package unnamed;

public abstract class GeneratedMessageLite implements MessageLite {
    public UnknownFieldSet unknownFields = new UnknownFieldSet();

    public abstract GeneratedMessageLite newInstance();

    public abstract Object dispatch(int method);
}
