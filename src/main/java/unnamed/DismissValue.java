/*
 * Three possible dismissal states, with no fields or behavior attached.
 */
package unnamed;

public enum DismissValue {
    StartToEnd,
    EndToStart,
    Settled,
}
