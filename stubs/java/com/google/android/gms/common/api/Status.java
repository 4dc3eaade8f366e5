package com.google.android.gms.common.api;

import unnamed.ApiResult;

/**
 * Stand-in for Play services' Status: a status code, its message, a resolution and a connection
 * result. A Status is its own result.
 */
public final class Status implements ApiResult {
    public static final Status RESULT_SUCCESS = new Status(0, null, null, null);
    public static final Status RESULT_CANCELED = new Status(16, null, null, null);

    public final int statusCode;
    public final String statusMessage;
    public final android.app.PendingIntent pendingIntent;
    public final Object connectionResult;

    public Status(int statusCode, String message, android.app.PendingIntent resolution, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = message;
        this.pendingIntent = resolution;
        this.connectionResult = connectionResult;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", message=" + statusMessage + "}";
    }
}
