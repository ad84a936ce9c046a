/* Stands in for protobuf-lite Writer (only passed around here). */
package unnamed;

public interface CodedWriter {
}
