/*
 * Stands in for merged library statics: kotlinx.coroutines' int system property reader, kotlin's
 * setOf(element), and Play services' SafeParcelWriter (a field header holds the field id in its low
 * 16 bits and the size in its high ones; 0xFFFF there means the size follows as an int).
 */
package unnamed;

import android.os.Parcel;

import java.util.Collections;
import java.util.Set;

public final class ParcelWriter {
    public static int readSystemProperty(int defaultValue, String name, int mask) {
        return Integer.getInteger(name, defaultValue);
    }

    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }

    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeString(value);
            endHeader(parcel, start);
        }
    }

    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
