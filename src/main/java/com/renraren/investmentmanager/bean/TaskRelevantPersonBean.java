/*
 * Describes one person relevant to a task: crm id, id, name, avatar, an optional list of ids and a
 * selection flag. Every field is private behind a getter and setter except isSelect, which is
 * public. toString prints all six fields.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class TaskRelevantPersonBean implements Serializable {

    private String crmId;

    private String id;

    private String name;

    private String userImg;

    private List<String> ids;

    /** 是否选中标记 */
    public boolean isSelect;

    public String getCrmId() {
        return crmId;
    }

    public String getId() {
        return id;
    }

    /**
     * Falls back to a one-element list holding getId() when ids is null or empty, so callers
     * always get a list. For example, with ids null and id "42" it returns ["42"]. The fallback
     * list cannot be modified, and it holds null when id is null.
     */
    public List<String> getIds() {
        if(ids == null || ids.isEmpty()){
            return Collections.singletonList(getId());
        }
        return ids;
    }

    public String getName() {
        return name;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    @Override
    public String toString() {
        return "TaskRelevantPersonBean{" +
                "crmId='" + crmId + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", userImg='" + userImg + '\'' +
                ", ids=" + ids +
                ", isSelect=" + isSelect +
                '}';
    }
}
