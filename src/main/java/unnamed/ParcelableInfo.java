/*
 * Parcelable with no fields of its own. writeToParcel opens a header block and closes it right
 * away.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInfo extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new InfoCreator(5);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Throws on a null dest before anything is written.
        dest.getClass();
        int start = Writer.start(dest, 20293);
        Writer.finish(dest, start);
    }
}
