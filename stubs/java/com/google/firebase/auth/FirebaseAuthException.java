package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseAuthException: a refusal with Firebase's error code. */
public class FirebaseAuthException extends Exception {
    /**
     * Firebase's own extends FirebaseException.
     */
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
