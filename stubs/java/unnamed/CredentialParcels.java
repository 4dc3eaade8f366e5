package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' identity-credential parcel helper: a parcelable behind a non-null flag. */
public final class CredentialParcels {
    /** Read only to load the class. */
    public static final int classMarker = 0;

    private CredentialParcels() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelWriter.writeParcelable(parcel, value);
    }
}
