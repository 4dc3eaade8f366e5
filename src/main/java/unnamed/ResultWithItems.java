/*
 * Parcelable API result that holds a list of items and a message and writes both into a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class ResultWithItems extends SafeParcelableBase implements ApiResult {

    public static final Parcelable.Creator<ResultWithItems> CREATOR = new IndexedCreator(9);

    public final List items;
    public final String message;

    public ResultWithItems(String message, ArrayList items) {
        this.items = items;
        this.message = message;
    }

    @Override
    public final Status getStatus() {
        // Any message, even an empty one, is reported as success (Status.RESULT_SUCCESS); no message as canceled.
        if (this.message != null) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // begin writes a header with 20293 and returns a start position, which finish receives
        // after both fields are written.
        int start = ParcelWriter.begin(parcel, 20293);
        // Field 1 holds the items and field 2 the message, written in that order.
        ParcelWriter.writeList(parcel, 1, items);
        ParcelWriter.writeString(parcel, 2, message);
        ParcelWriter.finish(parcel, start);
    }
}
