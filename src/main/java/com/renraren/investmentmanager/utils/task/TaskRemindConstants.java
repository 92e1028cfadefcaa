/*
 * Task-reminder constants: one key string and two integer mode values.
 */
package com.renraren.investmentmanager.utils.task;

/**
 * 任务提醒相关常量
 */
public interface TaskRemindConstants {
    String NEW_TASK_REMIND_KEY = "new_task_remind";

    int REMIND_MODE_ONE = 1;
    int REMIND_MODE_TWO = 2;
}
