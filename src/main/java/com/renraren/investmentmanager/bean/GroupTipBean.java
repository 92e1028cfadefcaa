/*
 * Holds one group tip record's public fields, with a toString that prints all fifteen of them.
 */
package com.renraren.investmentmanager.bean;

public class GroupTipBean {
    public String content;
    public String contentText;
    public int createBy;
    public String createTime;
    /**
     * A second String form of the creation time, kept beside createTime.
     */
    public String createTimeStr;
    public int delFlag; // 删除标记（0开启 1已删除）
    public int groupId;
    public int id;
    public String sessionId; // 仅对我不提示，传自己的sessionId
    public int top;
    public int updateBy;
    public String updateImg;
    public String updateName;
    public String updateTime;
    public String updateTimeStr;

    @Override
    public String toString() {
        // String fields print inside single quotes, so a null shows as 'null', while int fields
        // print bare.
        return "GroupTipBean{" +
                "id=" + id +
                ", groupId=" + groupId +
                ", content='" + content + '\'' +
                ", contentText='" + contentText + '\'' +
                ", top=" + top +
                ", createBy=" + createBy +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", updateBy=" + updateBy +
                ", delFlag=" + delFlag +
                ", updateName='" + updateName + '\'' +
                ", updateImg='" + updateImg + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", createTimeStr='" + createTimeStr + '\'' +
                ", updateTimeStr='" + updateTimeStr + '\'' +
                '}';
    }
}
