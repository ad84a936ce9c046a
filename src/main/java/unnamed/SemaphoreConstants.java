/*
 * Holds shared values for semaphore code: two integer settings read through
 * ParcelWriter.readSystemProperty under kotlinx.coroutines semaphore property names, and four
 * separate named markers.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = ParcelWriter.readSystemProperty(100, "kotlinx.coroutines.semaphore.maxSpinCycles", 12);
    public static final NamedMarker PERMIT = new NamedMarker("PERMIT", (byte) 17);
    public static final NamedMarker TAKEN = new NamedMarker("TAKEN", (byte) 17);
    public static final NamedMarker BROKEN = new NamedMarker("BROKEN", (byte) 17);
    public static final NamedMarker CANCELLED = new NamedMarker("CANCELLED", (byte) 17);
    public static final int SEGMENT_SIZE = ParcelWriter.readSystemProperty(16, "kotlinx.coroutines.semaphore.segmentSize", 12);
}
