package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' credential call options: the caller and whether the call is enabled. */
public final class CallOptions implements Parcelable {
    public final CallerMetadata metadata;
    public boolean enabled;

    public CallOptions(CallerMetadata metadata, boolean enabled) {
        this.metadata = metadata;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(metadata.callingUid);
        parcel.writeInt(metadata.callingPid);
        parcel.writeInt(metadata.kind);
        parcel.writeInt(metadata.system ? 1 : 0);
        parcel.writeInt(enabled ? 1 : 0);
    }
}
