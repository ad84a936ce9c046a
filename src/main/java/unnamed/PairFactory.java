/*
 * Query helpers for building a mailto compose URL: orEmpty, encode (percent-encoding) and
 * addParamIfMissing, which adds key=value unless the query already names the key or the
 * value is empty.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class PairFactory {
    public static List orEmpty(List list) {
        return list != null ? list : Collections.emptyList();
    }

    public static String encode(String value) {
        return Uri.encode(value);
    }

    public static void addParamIfMissing(Set presentKeys, List params, String key, String value) {
        if (value != null && value.length() > 0 && !presentKeys.contains(key)) {
            params.add(key + "=" + encode(value));
        }
    }
}
