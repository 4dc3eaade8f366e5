package com.google.android.gms.common.api.internal;

import unnamed.ApiClient;
import unnamed.ApiResult;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' BasePendingResult: the client it runs on, and the result once set. */
public abstract class BasePendingResult {
    public final ApiClient client;
    private ApiResult result;

    public BasePendingResult(ApiClient client) {
        this.client = client;
    }

    /** The result for a failure with this status. */
    public abstract ApiResult createFailedResult(Status status);

    public final synchronized void setResult(ApiResult result) {
        this.result = result;
    }

    public final synchronized ApiResult getResult() {
        return result;
    }
}
