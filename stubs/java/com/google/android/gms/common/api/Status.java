package com.google.android.gms.common.api;

import unnamed.ApiResult;

/**
 * Stand-in for Play services' Status: a status code (a), its message (b), a resolution (c) and a
 * connection result (d). e is success (0), o canceled (16). A Status is its own result.
 */
public final class Status implements ApiResult {
    public static final Status e = new Status(0, null, null, null);
    public static final Status o = new Status(16, null, null, null);

    public final int a;
    public final String b;
    public final android.app.PendingIntent c;
    public final Object d;

    public Status(int statusCode, String message, android.app.PendingIntent resolution, Object connectionResult) {
        this.a = statusCode;
        this.b = message;
        this.c = resolution;
        this.d = connectionResult;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + a + ", message=" + b + "}";
    }
}
