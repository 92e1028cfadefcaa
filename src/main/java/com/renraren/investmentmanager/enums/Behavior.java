/*
 * Lists user-behaviour tracking codes with descriptions, and getBehavior looks a constant up by
 * its code. The codes are not contiguous: 5-10, 13, 16 and 17 have no constant.
 */
package com.renraren.investmentmanager.enums;

/**
 * 统计用户行为位置索引
 */
public enum Behavior {
    /** 渠道分析 */
    CLICK_EDITING(0,"渠道分析"),
    /** IM消息发送数 */
    IM_MESSAGE_SEND(1,"IM消息发送数"),
    /** 推送消息 */
    PUSH_MESSAGE(2,"推送消息"),
    /** 推送消息点击数 */
    PUSH_MESSAGE_CLICK(3,"推送消息点击数"),
    /** 文件上传 */
    DOCUMENT_UPLOAD(4,"文件上传"),

    /**  相机埋点 */
    CAMERA_TYPE(11,"相机埋点"),
    /**  文档埋点 */
    DOCUMENT_TYPE(12,"文档埋点"),
    /**  点击-拍凭相机 */
    CLICK_VOUCH_CAMERA(14,"点击-拍凭相机"),
    /**  点击——应用 */
    CLICK_APPLICATION(15,"点击——应用"),
    /**  点击设置 */
    CLICK_SET(18,"点击设置"),
    /**  点击打分 */
    CLICK_EVALUATE(19,"点击打分"),
    /**  点击底部导航 */
    CLICK_BOTTOM_TAB(20,"点击底部导航"),
    /**  语音消息 */
    VOICE_MESSAGE(21,"语音消息"),
    /**  凭证识别，模版处理 */
    VOUCH_TEMPLATE(22,"凭证识别，模版处理"),
    /** 个人网盘 */
    NET_DISK(23,"个人网盘"),
    /**  拍凭相机-图片预览 */
    VOUCH_PREVIEW(24,"拍凭相机-图片预览"),
    /** 消息页面 */
    MESSAGE_TAB(25,"消息页面"),

    /**  走访-提交评价 */
    INTERVIEW_SUBMIT_SCORE(26,"走访-提交评价"),

    /** 启动页 */
    LAUNCH_PAGE(27,"启动页");

    /** 行为编码 */
    public final int code;
    /** 行为描述 */
    public final String desc;

    /**
     * Both fields are final, so code and description are fixed per constant.
     */
    Behavior(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /** 根据具体的编码返回具体的行为 */
    public static  Behavior getBehavior(int code){
        // Scans in declaration order. An unmatched code such as 13 falls back to CLICK_EDITING,
        // which is also the match for code 0, so the result alone cannot tell 0 apart from an
        // unknown code.
        Behavior[] values = Behavior.values();
        for(Behavior behavior : values){
            if(code == behavior.code) return behavior;
        }
        return CLICK_EDITING;
    }

}
