// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks): OnSuccessListener, told of a task's result.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
