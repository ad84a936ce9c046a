/* Stands in for Compose runtime's PersistentCompositionLocalMap (only passed around here). */
package unnamed;

public interface ResolveContext {
}
