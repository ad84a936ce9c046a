/*
 * Stands in for a callback run by a Compose lambda (a kotlin Function0).
 */
package unnamed;

public interface PendingCallback {
    void invoke();
}
