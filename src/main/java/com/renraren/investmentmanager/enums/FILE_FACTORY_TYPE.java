/*
 * Lists file factory kinds by type code; only the personal disk, code 0, is defined.
 */
package com.renraren.investmentmanager.enums;

/**
 * 描述: 文件工厂类型
 */
public enum FILE_FACTORY_TYPE {
    PRE_DISK(0, "个人网盘")
    ;
    public int type;
    public String desc;

    FILE_FACTORY_TYPE(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
