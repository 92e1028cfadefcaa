/*
 * Avatar kinds keyed by an id from 0 to 9, with NULL (id -1, empty text) as the placeholder.
 */
package com.renraren.investmentmanager.enums;

public enum HEAD_TYPE {
    NULL(-1, ""),
    SYS_MSG(0, "系统消息"),
    USER_HEAD(1, "用户头像"),
    GROUP_DEF_HEAD(2, "默认群聊头像"),
    PROJECT_DEF_HEAD(3, "默认项目聊天头像"),
    AT_HEAD(4, "@全体的头像"),
    ORG_HEAD(5, "组织消息头像"),
    AUDIT_HEAD(6, "审批消息头像"),
    FORWARD_HEAD(7, "转发消息头像"),
    JOIN_HEAD(8, "加号"),
    DELETE_HEAD(9, "减号")
    ;
    public int id;
    public String desc;

    HEAD_TYPE(int id, String desc) {
        this.id = id;
        this.desc = desc;
    }

    /**
     * An unmatched id such as 12 returns the NULL constant rather than null; passing -1 also
     * returns NULL.
     */
    public static HEAD_TYPE matchOpCode(int state) {
        for (HEAD_TYPE h : HEAD_TYPE.values()) {
            if (h.id == state) {
                return h;
            }
        }
        return NULL;
    }
}
