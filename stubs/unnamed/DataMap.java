/* Stands in for androidx.collection's ArrayMap, as the string map of a push message's data. */
package unnamed;

import android.util.ArrayMap;

public final class DataMap extends ArrayMap<String, String> {
    public DataMap(int capacity) {
        super(capacity);
    }
}
