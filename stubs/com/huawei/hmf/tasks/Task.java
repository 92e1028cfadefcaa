// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks): the result of an asynchronous analysis; the listener types are the ones the app names in unnamed.
package com.huawei.hmf.tasks;

import unnamed.OnAnalyzeFailureListener;
import unnamed.OnAnalyzeSuccessListener;

/** A task that is already complete: listeners added are told its outcome at once. */
public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<T> addOnSuccessListener(OnAnalyzeSuccessListener<T> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnAnalyzeFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
