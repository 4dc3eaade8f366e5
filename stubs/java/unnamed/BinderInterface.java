package unnamed;

import android.os.Parcel;

/** Stand-in for Play services' binder proxy base: a parcel to fill, and a one-way call with it. */
public interface BinderInterface {
    Parcel obtainParcel();

    void transact(Parcel parcel, int code);
}
