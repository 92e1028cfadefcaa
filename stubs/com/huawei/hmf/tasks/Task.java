// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks): the result of an asynchronous analysis.
package com.huawei.hmf.tasks;

/** A task that is already complete: listeners added are told its outcome at once. */
public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
