/*
 * Defines the markers shown in the message list for mentions of me, mentions of everyone and
 * drafts. Each constant has an id, an HTML label with a font colour and a plain-text label, and
 * matchOpCode looks a constant up by its id.
 */
package com.renraren.investmentmanager.enums;

import android.text.TextUtils;

/**
 * 消息列表 @自己/@所有人/草稿 展示
 */
public enum AT_STATE {
    /**
     * Every field is an empty string, so matchOpCode("") returns NULL by matching in the loop
     * rather than through the fallback.
     */
    NULL("","",""),
    /** 是否有人@我 */
    AT_ME("1","<font color='#F7BB2E'>[有人@我]</font>","[有人@我]"),
    /** 是否有人@所有人 */
    AT_ALL("2","<font color='#F7BB2E'>[@所有人]</font>","[@所有人]"),
    /** 是否是草稿 */
    DRAFT("3","<font color='#F7BB2E'>[草稿]</font>","[草稿]");



    /** 状态id,区别是哪种状态 */
    public String id;
    /** 消息列表中的快捷消息展示,html格式 */
    public String htmlDesc;
    /** 消息列表中的快捷消息展示,字符串格式 */
    public String desc;


    AT_STATE(String id, String htmlDesc, String desc){
        this.id = id;
        this.htmlDesc = htmlDesc;
        this.desc = desc;
    }

    /** 根据状态id匹配对应的状态 */
    public static AT_STATE matchOpCode(String opCode){
        AT_STATE[] opEnum = AT_STATE.values();
        for(AT_STATE opCodeItem : opEnum){
            // Checks constants in declaration order, and the ids are distinct. For example, "2"
            // gives AT_ALL, while null or "4" give NULL.
            if(TextUtils.equals(opCodeItem.id, opCode)) return opCodeItem;
        }
        return NULL;
    }


}
