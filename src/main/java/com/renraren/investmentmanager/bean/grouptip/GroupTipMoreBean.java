/*
 * Data holder for one tip entry: content, content text, author, avatar, create and update times,
 * and a top value. Every field is private and is read or written only through plain getters and
 * setters, with no checks or conversion.
 */
package com.renraren.investmentmanager.bean.grouptip;

public class GroupTipMoreBean {

    private String avatar;

    private String content;

    /**
     * Kept apart from content; setting one never updates the other, so callers must keep the two
     * in step themselves.
     */
    private String contentText;

    private String createBy;

    /**
     * Times are kept as raw strings, and nothing here parses or validates their format.
     */
    private String createTime;

    /**
     * A primitive int, so an unset top reads as 0 and never as null.
     */
    private int top;

    private String updateName;

    private String updateTime;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getContentText() {
        return contentText;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getTop() {
        return top;
    }

    public String getUpdateName() {
        return updateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
