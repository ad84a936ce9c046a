/* Stands in for protobuf-lite ExtensionRegistryLite (only passed around here). */
package unnamed;

public interface ExtensionRegistry {
}
