/*
 * Stands in for a Compose value holder read through current().
 */
package unnamed;

public interface ValueSource {
    Object current();
}
