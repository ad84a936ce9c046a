/* Stands in for Compose runtime Saver: resolve saves a value in a scope. */
package unnamed;

public interface Resolver {
    Object resolve(Registry registry, Object value);
}
