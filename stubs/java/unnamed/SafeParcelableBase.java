package unnamed;

/** Stand-in for Play services' AbstractSafeParcelable: a Parcelable with no special contents. */
public abstract class SafeParcelableBase implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
