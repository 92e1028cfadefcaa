/*
 * Carries an int task id and a boolean telling whether that task is checked.
 */
package com.renraren.investmentmanager.event;

public class TaskCheckEvent {
    public int taskId;
    public boolean isCheck;

    public TaskCheckEvent(int taskId, boolean isCheck) {
        this.taskId = taskId;
        this.isCheck = isCheck;
    }
}
