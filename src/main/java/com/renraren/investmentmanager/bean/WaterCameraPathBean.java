/*
 * Holds one set of organisation, project, parent, user and location ids and names plus a type and
 * two Boolean flags, all as nullable public fields. The two set overloads fill the type and eight
 * id and name fields from a LocationBean.FilePath or a SaveLocationBean in one call and return the
 * same object, so a call can be chained, for example with setTempFlag, which also returns this.
 * Neither set touches _id, flag or tempFlag, so those keep whatever value they already had.
 */
package com.renraren.investmentmanager.bean;

/**
 * 照片水印存储路径
 */

public class WaterCameraPathBean {

    /**
     * Every field is boxed and starts null, so getters may return null and callers must check
     * before unboxing.
     */
    public Long _id;

    public Integer type;

    // 公司ID
    public Integer orgId;

    // 项目ID
    public Integer projectId;

    public Integer parentId;

    public Integer userId;

    // 公司名称
    public String orgName;

    // 项目名称
    public String projectName;

    public String parentName;

    public String locationName;

    public Boolean flag;

    /**
     * tempFlag is not a constructor parameter, so it stays null until setTempFlag is called.
     */
    public Boolean tempFlag;

    /**
     * Sets every field except tempFlag, storing arguments as given, nulls included.
     */
    public WaterCameraPathBean(Long _id, Integer type, Integer orgId, Integer projectId, Integer parentId, Integer userId,
            String orgName, String projectName, String parentName, String locationName, Boolean flag) {
        this._id = _id;
        this.type = type;
        this.orgId = orgId;
        this.projectId = projectId;
        this.parentId = parentId;
        this.userId = userId;
        this.orgName = orgName;
        this.projectName = projectName;
        this.parentName = parentName;
        this.locationName = locationName;
        this.flag = flag;
    }

    public WaterCameraPathBean() {
    }

    public Boolean getFlag() {
        return this.flag;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public Integer getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public Integer getParentId() {
        return this.parentId;
    }

    public String getParentName() {
        return this.parentName;
    }

    public Integer getProjectId() {
        return this.projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public Boolean getTempFlag() {
        return this.tempFlag;
    }

    public Integer getType() {
        return this.type;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public Long get_id() {
        return this._id;
    }

    public WaterCameraPathBean set(int type, LocationBean.FilePath path) {
        // Throws before changing any field, so a call with a null path leaves the object as it
        // was; otherwise the int type is boxed into the Integer field and eight fields are copied
        // from path.
        if (path == null) {
            throw new RuntimeException("set SaveLocationBean is null");
        }
        this.type = type;
        this.userId = path.userId;
        this.orgId = path.orgId;
        this.projectId = path.projectId;
        this.parentId = path.parentId;
        this.orgName = path.orgName;
        this.projectName = path.projectName;
        this.parentName = path.parentName;
        this.locationName = path.locationName;
        return this;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Returns this, unlike the void setters, so it can follow set(...) in one expression.
     */
    public WaterCameraPathBean setTempFlag(Boolean _flag) {
        this.tempFlag = _flag;
        return this;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers and flags are not; a null string still
        // prints inside the quotes, e.g. orgName null gives orgName='null'.
        return "WaterCameraPathBean{" +
                "_id=" + _id +
                ", type=" + type +
                ", orgId=" + orgId +
                ", projectId=" + projectId +
                ", parentId=" + parentId +
                ", userId=" + userId +
                ", orgName='" + orgName + '\'' +
                ", projectName='" + projectName + '\'' +
                ", parentName='" + parentName + '\'' +
                ", locationName='" + locationName + '\'' +
                ", flag=" + flag +
                ", tempFlag=" + tempFlag +
                '}';
    }

    /**
     * Copies the same type and eight fields as the FilePath overload, from a SaveLocationBean; the
     * two field lists must be kept in step when either changes.
     */
    public WaterCameraPathBean set(int type, SaveLocationBean path) {
        if (path == null) {
            throw new RuntimeException("set SaveLocationBean is null");
        }
        this.type = type;
        this.userId = path.userId;
        this.orgId = path.orgId;
        this.projectId = path.projectId;
        this.parentId = path.parentId;
        this.orgName = path.orgName;
        this.projectName = path.projectName;
        this.parentName = path.parentName;
        this.locationName = path.locationName;
        return this;
    }
}
