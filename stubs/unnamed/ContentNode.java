/*
 * Stands in for a Compose node whose content a lambda hands on.
 */
package unnamed;

public interface ContentNode {
    Object content();
}
