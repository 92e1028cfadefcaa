/*
 * Maps integer system-message type codes to enum constants that carry descriptive labels;
 * matchOpCode scans values() linearly and falls back to NULL.
 */
package com.renraren.investmentmanager.bean;

public enum SysMsgEnum {
    /**
     * Sentinel with type -1, returned by matchOpCode for any unmatched code.
     */
    NULL(-1, "系统异常"),
    // 系统消息
    INVITE_BUSINESS_PEOPLE(1, "邀请业务人员"),
    INVITATION(2, "邀请加入"),
    DEL_MEMBER(3, "删除组织成员"),
    INVITATION_ORG(9, "邀请加入组织"),
    ORG_INV_JOIN_REPULSE(10, "已拒绝加入组织申请"),
    INVITATION_PROJECT(11, "邀请加入项目"),
    JOIN_ORG(12, "已同意加入组织申请"),
    JOIN_PRO(13, "已同意加入项目申请"),
    JOIN_PRO_REFUSE(14, "已拒绝加入项目申请"),
    DELETE_ORG(15, "删除组织"),
    KICK_GROUP(16, "被踢出了群"),
    GROUP_DELETE(18, "群解散"),
    OUT_GROUP(19, "主动退出群聊"),
    CREATE_PROJECT_GROUP(23, "新建项目群"),
    OFFICIAL_INFORM(24, "官方通知"),
    OFFICIAL_ACTIVITY(25, "官方活动"),
    AD(26, "广告");

    public int type;
    public String desc;

    SysMsgEnum(int type, String des) {
        this.type = type;
        this.desc = des;
    }

    /**
     * Returns the constant whose type equals the argument, for example 16 gives KICK_GROUP and 4
     * gives NULL. The codes are unique, so scan order does not change the result.
     */
    public static SysMsgEnum matchOpCode(int type) {
        for (SysMsgEnum value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return NULL;
    }

}
