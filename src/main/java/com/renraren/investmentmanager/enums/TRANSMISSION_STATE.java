/*
 * File upload and download states, each with an int id and the status text shown for it, plus
 * lookups from id to state and from text to id.
 */
package com.renraren.investmentmanager.enums;

import android.text.TextUtils;

/**
 * 传输状态枚举
 */
public enum TRANSMISSION_STATE {

    NUll(0, ""),
    FILE_END(1, "下载到:本地"),
    FILE_UPLOAD_END(2, "上传完成"),
    FILE_DOWNLOADING(3, "正在下载"),
    FILE_UPLOADING(4, "正在上传"),
    FILE_MOBILE_SUSPEND(5, "正在等待WIFI"),
    FILE_NETWORK_ERROR_DOWN(6, "网络异常，请点击重新下载"),
    FILE_NAME_TOO_LONG(7, "文件名过长，请修改后重试"),
    FILE_BREAK_ERROR_DOWN(8, "下载中断，请点击重新下载"),
    FILE_NETWORK_ERROR_UP(9, "网络异常，请点击重新上传"),
    FILE_NOT_FIND(10, "找不到源文件，请点击重新上传"),
    FILE_NOT_FIND_DOWN(11, "找不到源文件，请点击重新下载"),
    FILE_NOT_PERMITTED(12, "系统无法创建文件，可能是不支持的特殊字符或权限不足"),
    FILE_BREAK_ERROR_UP(13, "上传中断，请点击重新上传"),

    /**
     * 以下状态显示“正在等待...”
     */
    FILE_START(14, "正在等待...");


    TRANSMISSION_STATE(int id, String desc) {
        this.id = id;
        this.desc = desc;
    }

    public int id;

    public String desc;

    /**
     * Returns the first constant with the given id; any id outside 0 to 14 falls back to NUll.
     */
    public static TRANSMISSION_STATE matchOpCode(int type) {
        for (TRANSMISSION_STATE op : values()) {
            if (op.id == type) {
                return op;
            }
        }
        return NUll;
    }

    /**
     * Compares the status text exactly; an unknown text returns 0, which is also the id of NUll,
     * so callers cannot tell the two apart.
     */
    public static int getStateId(String desc){
        for (TRANSMISSION_STATE op : values()) {
            if (TextUtils.equals(desc, op.desc)) {
                return op.id;
            }
        }
        return 0;
    }
}
