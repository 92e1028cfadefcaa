package com.renraren.investmentmanager.enums;

/**
 * code状态 以及异常code的categroy 定义
 */
public enum API_CODE_TYPE {

    /**
     * 错误消息 Code
     */
    ERROR_MESSAGE(-9999);

    /**
     * Final, so the -9999 code cannot be reassigned at runtime.
     */
    public final int type;

    API_CODE_TYPE(int type){
        this.type = type;
    }

}
