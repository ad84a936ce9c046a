/* Stands in for the event a snapshot flow manager resets on (only passed around here). */
package unnamed;

public class ChangeEvent {
}
