package com.google.android.gms.tasks;

/** Stand-in for Play services' SuccessContinuation: the next task, made from a success. */
public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
