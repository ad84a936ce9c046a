/*
 * Immutable parcelable error value holding a code, an optional message and a request code. The
 * constructor validates the integer code through ErrorCode. Equality and hashing cover all three
 * fields. writeToParcel emits the fields as numbered entries inside one header block, and CREATOR
 * reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ErrorStatus extends StatusBase {
    public static final Parcelable.Creator<ErrorStatus> CREATOR = new ParcelCreator((byte) 14);


    public final ErrorCode errorCode;
    public final String errorMessage;
    public final int requestCode;
    
    /**
     * Unknown codes fail in ErrorCode.fromValue and surface as IllegalArgumentException, so a
     * constructed instance always holds a valid ErrorCode.
     */
    public ErrorStatus(int errorCode, String errorMessage, int requestCode) {
        try {
            this.errorCode = ErrorCode.fromValue(errorCode);
            this.errorMessage = errorMessage;
            this.requestCode = requestCode;
        } catch (ErrorCodeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ErrorStatus)) return false;
        ErrorStatus rhs = (ErrorStatus) o;
        // requestCode is boxed here and in hashCode, so both compare it by value and stay
        // consistent with each other.
        return ObjectUtils.equal(this.errorCode, rhs.errorCode) &&
                ObjectUtils.equal(this.errorMessage, rhs.errorMessage) &&
                ObjectUtils.equal(this.requestCode, rhs.requestCode);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.errorCode, this.errorMessage, this.requestCode});
    }

    @Override
    public final String toString() {
        ToStringBuilder stringBuilder = new ToStringBuilder(this.getClass().getSimpleName());
        // The code is printed as its numeric value; a null errorMessage is left out of the output
        // entirely.
        String code = String.valueOf(this.errorCode.code);
        // append the error code entry at the tail of the chain
        ToStringBuilder entry = new ToStringEntry();
        ((ToStringBuilder) stringBuilder.value).next = entry;
        stringBuilder.value = entry;
        entry.value = code;
        entry.name = "errorCode";
        String message = this.errorMessage;
        if (message != null) {
            stringBuilder.add(message, "errorMessage");
        }
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2, 3 and 4 must match what the reader behind CREATOR expects; the block opened
        // here is closed by endHeader at fieldStart, so that call must come after every field.
        int fieldStart = ParcelWriter.beginHeader(parcel, 20293);
        byte errorCode = this.errorCode.code;
        // Int fields get a header with size 4 followed by the raw value; the byte code is widened
        // to int.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(errorCode);
        ParcelWriter.writeString(parcel, 3, this.errorMessage);
        int requestCode = this.requestCode;
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(requestCode);
        ParcelWriter.endHeader(parcel, fieldStart);
    }
}
