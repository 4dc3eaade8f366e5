package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an R8-merged Parcelable.Creator of Credential Manager's parcels: kind 11 reads a KeyedBundle, 13 a BundleContainer. */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // This stub builds only kinds 11 and 13 and throws for any other, where a merged creator
        // handles each kind it merges.
        if (kind != 11 && kind != 13) {
            throw new IllegalStateException("no creator of kind " + kind);
        }
        int end = ParcelReader.validateHeader(parcel);
        String key = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelReader.fieldId(header);
            if (kind == 11 && id == 1) {
                key = ParcelReader.readString(parcel, header);
            } else if ((kind == 11 && id == 2) || (kind == 13 && id == 1)) {
                extras = ParcelReader.readBundle(parcel, header);
            } else {
                ParcelReader.skip(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return kind == 11 ? new KeyedBundle(key, extras) : new BundleContainer(extras);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 11 ? new KeyedBundle[size] : new BundleContainer[size];
    }
}
