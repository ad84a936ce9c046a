/* Stands in for the androidx.datastore preferences Serializer; writing hands on to InboxActionHelper.writePreferences. */
package unnamed;

public final class StoreSerializer {
    public static void writeTo(Object preferences, OutputSink sink) {
        InboxActionHelper.Companion.writePreferences(preferences, sink);
    }
}
