/*
 * String helpers shared by many classes: the error code made from an HTTP status (format), plain
 * joining of three strings, the hash and toString steps of a data record, the one-entry property
 * map of an encoder field, and the cast failure of a message that has no extensions.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HttpErrorFormatter {
    /** format(404, "http_") is "http_404". */
    public static String format(int status, String prefix) {
        return prefix + status;
    }

    public static void format(Object message) {
        throw new ClassCastException(message + " is not an extendable message");
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static int mixHash(int hash, String s, int factor) {
        return (hash + s.hashCode()) * factor;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String finish(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static HashMap singleProperty(Class key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map freezeProperties(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
