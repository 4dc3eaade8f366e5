package unnamed;

import android.os.Parcel;

/** Stand-in for a safe-parcelable request sent to a Play services service. */
public interface ServiceRequest {
    void writeToParcel(Parcel parcel, int flags);
}
