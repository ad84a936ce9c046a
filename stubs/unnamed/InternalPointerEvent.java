/* Stands in for Compose UI InternalPointerEvent; eventPair holds the platform MotionEvent second. */
package unnamed;

public final class InternalPointerEvent {
    public final ValuePair eventPair;

    public InternalPointerEvent(ValuePair eventPair) {
        this.eventPair = eventPair;
    }
}
