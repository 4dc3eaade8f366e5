/*
 * A one-shot task whose completion runs queued listeners and continuations.
 */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task: a result that completes once, with listeners and chained
 * continuations run when it does (on the completing thread).
 */
public class Task<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    final synchronized boolean finish(T value, Exception failure) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        exception = failure;
        for (Runnable listener : pending) {
            listener.run();
        }
        pending.clear();
        return true;
    }

    private synchronized void whenDone(Runnable listener) {
        if (complete) {
            listener.run();
        } else {
            pending.add(listener);
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Unlike Play services, which throws IllegalStateException for an unfinished task, this stub
     * returns null until the task completes.
     */
    public synchronized T getResult() {
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(() -> {
            if (exception != null) {
                next.setException(exception);
                return;
            }
            try {
                continuation.then(result).addOnCompleteListener(done -> {
                    if (done.isSuccessful()) {
                        next.setResult(done.getResult());
                    } else {
                        next.setException(done.getException());
                    }
                });
            } catch (Exception failure) {
                next.setException(failure);
            }
        });
        return next.getTask();
    }
}
