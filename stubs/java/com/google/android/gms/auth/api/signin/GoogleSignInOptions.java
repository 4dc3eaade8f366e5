package com.google.android.gms.auth.api.signin;

import android.os.Parcel;

import unnamed.ParcelWriter;
import unnamed.SafeParcelableBase;

/** Stand-in for Play services' GoogleSignInOptions, written as an empty safe parcel. */
public class GoogleSignInOptions extends SafeParcelableBase {
    /** Options read from their stored JSON (none is kept by this stand-in). */
    public static GoogleSignInOptions fromJsonString(String json) throws org.json.JSONException {
        new org.json.JSONObject(json);
        return new GoogleSignInOptions();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.endHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
