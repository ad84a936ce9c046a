/* Stands in for Compose UI SemanticsPropertyReceiver. */
package unnamed;

public interface PropertyReceiver {
    void set(PropertyKey key, Object value);
}
