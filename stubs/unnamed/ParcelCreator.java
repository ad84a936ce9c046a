/*
 * Stands in for the Play services SafeParcelable creators (kind 14: ErrorStatus). Reads the numbered
 * fields that ParcelWriter writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The object header's field id is read but not checked, where SafeParcelReader throws if
        // it is not the object header id.
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        int code = 0;
        int requestCode = 0;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = header >>> 16 == 0xFFFF ? parcel.readInt() : header >>> 16;
            int next = parcel.dataPosition() + size;
            switch (header & 0xFFFF) {
                case 2:
                    code = parcel.readInt();
                    break;
                case 3:
                    message = parcel.readString();
                    break;
                case 4:
                    requestCode = parcel.readInt();
                    break;
            }
            parcel.setDataPosition(next);
        }
        return new ErrorStatus(code, message, requestCode);
    }

    @Override
    public Object[] newArray(int size) {
        return new ErrorStatus[size];
    }
}
