/* Stands in for protobuf-lite MessageLite. */
package unnamed;

public interface MessageLite {
}
