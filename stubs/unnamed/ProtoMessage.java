/* Stands in for protobuf-lite MessageLite's size and write calls. */
package unnamed;

import java.io.IOException;

public interface ProtoMessage {
    int getSerializedSize(Object unused);

    void writeTo(CodedOutput out) throws IOException;
}
