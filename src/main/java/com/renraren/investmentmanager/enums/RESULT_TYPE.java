/*
 * Two-value enum pairing a confirm or cancel outcome with an int code, 0 for confirm and -1 for
 * cancel, plus a label.
 */
package com.renraren.investmentmanager.enums;

import java.io.Serializable;

/**
 * 结果枚举
 *
 * 确定/取消
 */
public enum RESULT_TYPE implements Serializable {
    RESULT_OK(0, "确定意图"),
    RESULT_CANCEL(-1, "取消意图");

    public int code;
    public String desc;

    RESULT_TYPE(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
