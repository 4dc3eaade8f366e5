package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' parcel helper: a typed object is a presence flag and its contents. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
