/*
 * Pairs a non-null string key with a non-null Bundle and writes them into a Parcel as
 * header-framed fields 1 and 2, in that order. CREATOR is the shared CreatorFactory built with 11.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class KeyedBundle extends BaseParcelable {

    public static final Parcelable.Creator<KeyedBundle> CREATOR = new CreatorFactory(11);

    public final String key;
    public final Bundle extras;

    public KeyedBundle(String key, Bundle extras) {
        key.getClass();
        extras.getClass();
        this.key = key;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        int headerStart = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.key);
        ParcelWriter.writeBundle(dest, 2, this.extras);
        ParcelWriter.endHeader(dest, headerStart);
    }
}
