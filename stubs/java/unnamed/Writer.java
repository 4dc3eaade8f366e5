package unnamed;

import android.os.Parcel;

/** Play services' SafeParcelWriter object header, under the name ParcelableInfo calls (ParcelWriter does the work). */
public final class Writer {
    private Writer() {
    }

    public static int start(Parcel parcel, int id) {
        return ParcelWriter.beginHeader(parcel, id);
    }

    public static void finish(Parcel parcel, int start) {
        ParcelWriter.endHeader(parcel, start);
    }
}
