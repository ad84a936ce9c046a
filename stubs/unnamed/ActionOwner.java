/*
 * Stands in for the owner a Compose lambda captures, whose action it runs.
 */
package unnamed;

public final class ActionOwner {
    public Runnable action;
}
