/*
 * Stands in for a task cancelled by a Compose effect lambda.
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
