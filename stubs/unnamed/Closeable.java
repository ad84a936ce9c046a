/*
 * Stands in for a resource closed by a Compose effect lambda.
 */
package unnamed;

public interface Closeable {
    void close();
}
