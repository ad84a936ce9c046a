/* Stands in for protobuf-lite's extension schema (only required non-null here). */
package unnamed;

public interface MessageInfo {
}
