/* Stands in for androidx.collection's ArrayMap (a plain hash map here), as the string map of a push message's data. */
package unnamed;

import java.util.HashMap;

public final class DataMap extends HashMap<String, String> {
    public DataMap(int capacity) {
        super(capacity);
    }
}
