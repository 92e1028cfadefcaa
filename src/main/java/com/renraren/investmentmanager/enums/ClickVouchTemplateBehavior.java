/*
 * Lists the four steps of setting an AI voucher-recognition naming template, from the rename
 * settings through saving, as indices 1 to 4 with Chinese labels.
 */
package com.renraren.investmentmanager.enums;

/**
 * 拍凭模板选择页面行为
 */
public enum ClickVouchTemplateBehavior {


    VOUCH_AI_TEMPLATE_NAME_SET(1, "使用ai凭证识别命名-重命名-设置"),
    VOUCH_AI_TEMPLATE_NAME_SET_QUESTION(2, "使用ai凭证识别命名-设置文档模块页-文档名模版-？"),
    VOUCH_AI_TEMPLATE_NAME_SET_LABEL(3, "使用ai凭证识别命名-设置文档模块页-标签"),
    VOUCH_AI_TEMPLATE_NAME_SET_SAVE(4, "使用ai凭证识别命名-设置文档模块页-保存");
    public Integer index;
    public String msg;

    ClickVouchTemplateBehavior(int index, String msg) {
        this.index = index;
        this.msg = msg;
    }
}
