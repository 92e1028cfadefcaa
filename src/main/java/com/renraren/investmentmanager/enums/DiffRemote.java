/*
 * Sync result codes: 0 is success and 1 is failure.
 */
package com.renraren.investmentmanager.enums;

public enum DiffRemote {
    SUCESS(0, "同步成功"),
    FAIL(1, "同步失败");

    public int code;
    public String desc;

    DiffRemote(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans the constants by code; any unknown code, such as 5, falls back to SUCESS, so this
     * never returns null.
     */
    public static DiffRemote getDiffRemote(int code) {
        for (DiffRemote diffRemote : DiffRemote.values()) {
            if (code == diffRemote.code) {
                return diffRemote;
            }
        }
        return SUCESS;
    }
}
