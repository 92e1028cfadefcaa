/*
 * Captures a task id and a TaskChangeType. When an UpdateTaskParams.DataBean.Builder is delivered,
 * the static TaskDescViewModel._lambda$updateTaskInfo$7 receives all three together.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.enums.TaskChangeType;
import com.renraren.investmentmanager.params.UpdateTaskParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class TaskUpdateCallback
implements ActionCallback {
    public final String taskId;
    public final TaskChangeType changeType;

    public TaskUpdateCallback(String string, TaskChangeType taskChangeType) {
        this.taskId = string;
        this.changeType = taskChangeType;
    }

    @Override
    public final void call(Object object) {
        // No view model instance is held; a result that is not that Builder type throws
        // ClassCastException.
        TaskDescViewModel._lambda$updateTaskInfo$7(this.taskId, this.changeType, (UpdateTaskParams.DataBean.Builder)object);
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}
