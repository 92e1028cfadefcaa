/*
 * Keeps a TaskChangeType chosen at construction and, on each call, passes it with the value, cast
 * to UpdateTaskParams.DataBean.Builder, to a static method of TaskDescViewModel. The same change
 * type is used for every call on this instance.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.enums.TaskChangeType;
import com.renraren.investmentmanager.params.UpdateTaskParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class TaskChildUpdateCallback implements ActionCallback {
    public final TaskChangeType changeType;

    public TaskChildUpdateCallback(TaskChangeType changeType) {
        this.changeType = changeType;
    }

    @Override
    public final void call(Object value) {
        TaskDescViewModel._lambda$updateChildTaskInfo$6(this.changeType, (UpdateTaskParams.DataBean.Builder)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
