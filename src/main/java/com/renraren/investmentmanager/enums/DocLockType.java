/*
 * Gives each document lock kind a lockStatus from 0 to 3: edit, manual, system and online-edit
 * lock.
 */
package com.renraren.investmentmanager.enums;

public enum DocLockType {
    PROJECT_DOC(0, "编辑锁定"),
    PAPER_DOC(1, "手动锁定"),
    SYSTEM_DOC(2, "系统上锁"),
    ONLINE_DOC(3, "在线编辑锁")
    ;
    public int lockStatus;
    public String desc;

    DocLockType(int lockStatus, String desc) {
        this.lockStatus = lockStatus;
        this.desc = desc;
    }
}
