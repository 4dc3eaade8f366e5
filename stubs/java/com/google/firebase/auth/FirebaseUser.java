package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Auth's FirebaseUser: the signed-in account and its token. */
public final class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String email;
    private final String displayName;
    final String idToken;

    FirebaseUser(FirebaseAuth auth, String uid, String email, String displayName, String idToken) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The session token the sign-in gave; this stand-in's tokens do not expire. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        // Keeps this object's old name; Firebase's user updates in place.
        return auth.updateProfile(this, request);
    }
}
