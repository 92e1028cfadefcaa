/*
 * Carries one int task id, stored without validation.
 */
package com.renraren.investmentmanager.event;

/**
 * 任务Id事件
 */
public class TaskIdEvent {
    public int taskId;

    public TaskIdEvent(int taskId) {
        this.taskId = taskId;
    }
}
