/*
 * Tags where a chat search was started, such as the top bar, member selection or forwarding, each
 * with an int type from 1 to 4.
 */
package com.renraren.investmentmanager.enums;

/**
 *
 * 选择会话搜索
 *
 */
public enum SEARCH_CHAT_TYPE {

    TOP_SEARCH(1, "顶部搜索"),
    SELECT_SEARCH(2, "选择成员时的搜索"),
    FORWARD_SARCH(3, "转发的时候搜索"),
    FORWARD_USER_SEARCH(4, "按架构选择"),

    ;

    public int type;

    public String desc;


    SEARCH_CHAT_TYPE(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

}
