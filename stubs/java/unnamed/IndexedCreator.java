package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Stand-in for an R8-merged Parcelable.Creator; kind 9 reads a ResultWithItems. */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 9) {
            throw new IllegalStateException("no creator of kind " + kind);
        }
        int end = ParcelReader.validateHeader(parcel);
        ArrayList items = null;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    items = ParcelReader.readList(parcel, header);
                    break;
                case 2:
                    message = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skip(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResultWithItems(message, items);
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultWithItems[size];
    }
}
