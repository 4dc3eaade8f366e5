package com.google.android.gms.auth.api.signin;

import android.os.Parcel;

import unnamed.ParcelWriter;
import unnamed.SafeParcelableBase;

/** Stand-in for Play services' GoogleSignInOptions, written as an empty safe parcel. */
public class GoogleSignInOptions extends SafeParcelableBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.endHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
