/*
 * States how a task update treats a folder name clash, and getType turns an Integer code into a
 * constant.
 */
package com.renraren.investmentmanager.enums;

/**
 * 任务状态变更
 */
public enum TaskChangeType {
    UPDATE_TASK(0, "除任务名称变动时状态"),
    UPDATE_TASK_RENAME(1, "任务名称变动，文件夹重名时自动重命名"),
    UPDATE_TASK_END(2, "任务名称变动，文件夹重名时终止当前操作"),
    ERROR(3, "异常参数")
    ;

    public final Integer code;
    public final String msg;

    TaskChangeType(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Switching on an Integer unboxes it, so a null code throws NullPointerException; any code
     * other than 0, 1 or 2, including 3, returns ERROR.
     */
    public static TaskChangeType getType(Integer code) {
        switch (code) {
            case 0: return TaskChangeType.UPDATE_TASK;
            case 1: return TaskChangeType.UPDATE_TASK_RENAME;
            case 2: return TaskChangeType.UPDATE_TASK_END;
        }
        return TaskChangeType.ERROR;
    }

}
