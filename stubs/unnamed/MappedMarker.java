/* Stands in for kotlin's KMappedMarker (a read-only collection type). */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MappedMarker extends KMappedMarker {
}
