/*
 * The reports waiting to be sent, oldest first, and how many were dropped because the queue was
 * full.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReportQueue {
    public final List<ReportEvent> events = new ArrayList<>();
    public int dropped;
}
