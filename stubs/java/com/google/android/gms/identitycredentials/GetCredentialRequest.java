package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' identity-credential GetCredentialRequest: the request data as a bundle. */
public final class GetCredentialRequest implements Parcelable {
    public final Bundle data;

    public GetCredentialRequest(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
