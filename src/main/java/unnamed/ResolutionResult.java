package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Parcelable result holding a status code and an optional Intent. Only a status code of zero maps
 * to Status.RESULT_SUCCESS.
 */
public final class ResolutionResult extends SafeParcelableBase implements ApiResult {
    public static final Parcelable.Creator<ResolutionResult> CREATOR = new SignInResultCreator(5);
    public final int versionCode;
    public final int statusCode;
    public final Intent data;

    public ResolutionResult(int versionCode, int statusCode, Intent data) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header returned by beginHeader must be passed back to endHeader after the last field
        // so the written length is filled in.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Each int field gets a header with its field id and a size of 4 bytes before the value
        // itself.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        // The Intent is written as field 3 together with the parcel flags.
        ParcelWriter.writeParcelable(parcel, 3, this.data, flags);
        ParcelWriter.endHeader(parcel, headerStart);
    }
}
