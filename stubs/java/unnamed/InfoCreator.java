package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an R8-merged Parcelable.Creator; kind 5 reads a ParcelableInfo (no fields). */
public final class InfoCreator implements Parcelable.Creator {
    public final int kind;

    public InfoCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 5) {
            throw new IllegalStateException("no creator of kind " + kind);
        }
        int end = ParcelReader.validateHeader(parcel);
        while (parcel.dataPosition() < end) {
            ParcelReader.skip(parcel, parcel.readInt());
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableInfo();
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableInfo[size];
    }
}
