package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an R8-merged Parcelable.Creator of Play services' sign-in results; kind 5 reads a ResolutionResult. */
public final class SignInResultCreator implements Parcelable.Creator {
    public final int kind;

    public SignInResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Only kind 5 has a reader in this stub; any other kind throws instead of building its
        // result.
        if (kind != 5) {
            throw new IllegalStateException("no creator of kind " + kind);
        }
        int end = ParcelReader.validateHeader(parcel);
        int versionCode = 0;
        int statusCode = 0;
        Intent data = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    data = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skip(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResolutionResult(versionCode, statusCode, data);
    }

    @Override
    public Object[] newArray(int size) {
        return new ResolutionResult[size];
    }
}
