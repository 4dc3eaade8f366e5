/*
 * Wraps a non-null Bundle and writes it into a Parcel as the single header-framed field 1. CREATOR
 * is the shared CreatorFactory built with 13.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleContainer extends BaseParcelable {

    public static final Parcelable.Creator<BundleContainer> CREATOR = new CreatorFactory(13);

    public final Bundle extras;

    public BundleContainer(Bundle extras) {
        // getClass() throws NullPointerException for a null bundle before anything is stored.
        extras.getClass();
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // The start position returned here must be handed to endHeader once every field is
        // written.
        int headerStart = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeBundle(dest, 1, this.extras);
        ParcelWriter.endHeader(dest, headerStart);
    }
}
