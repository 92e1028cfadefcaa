/*
 * Holds one org record and doubles as a list item whose row kind is reported by getItemType.
 * Beside ids, codes, names, member counts, space figures and create/update stamps, it keeps list
 * state in itemType and isSelect. Most fields are public and also have accessors that touch the
 * same field. _id and isDef are private and are reached only through their accessors or the full
 * constructor.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrgBean implements MultiItemEntity {

    /**
     * Values for itemType; nothing here checks that itemType holds one of these three, since the
     * int constructor accepts any value.
     */
    public static final int ORG = 1;
    public static final int GROUP = 2;
    public static final int SELECT_ALL = 0;
    /**
     * Starts at 1, equal to ORG, so the full constructor, which never assigns itemType, still
     * yields an ORG item.
     */
    public int itemType = 1;
    /**
     * No constructor or accessor here sets it, so it starts false and changes only through direct
     * field writes.
     */
    public boolean isSelect;

    /**
     * Lets a multi-type list adapter choose a row layout for each item; it returns itemType
     * unchanged.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String createBy;
    public String updateBy;
    public String createTime;
    public String updateTime;
    public String delFlag;
    public int id;
    public int orgType;
    public String orgCode;
    public String orgName;
    public String orgNameNote;
    /**
     * Private, unlike its neighbours, so it is read with getIsDef and written with setIsDef or the
     * full constructor.
     */
    private boolean isDef;
    public String description;
    public String ownerName;
    public String orgTypeName;

    public int totalNum;//总人数
    public int nowNum;//现在人数
    /**
     * The space figures are long, so values beyond the int limit of about 2.1 billion fit; the
     * member counts above use int.
     */
    public long totalSpace;//总空间
    public long nowSpace;//现在总空间

    public boolean newMsg;//是否有新信息
    public Integer userId;
    public int verInfo;//是否认证
    /**
     * Boxed, so it stays null unless it is passed to the full constructor or set through set_id.
     */
    private Long _id;
    public String expirationTime;
    public int version;

    public void setId(int id) {
        this.id = id;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }


    public int getId() {
        return id;
    }


    public String getDescription() {
        return description;
    }


    public String getOrgNameNote() {
        return orgNameNote;
    }

    public void setOrgNameNote(String orgNameNote) {
        this.orgNameNote = orgNameNote;
    }

    public String getOrgTypeName() {
        return orgTypeName;
    }

    public boolean getIsDef() {
        return this.isDef;
    }

    public void setIsDef(boolean isDef) {
        this.isDef = isDef;
    }


    public int getTotalNum() {
        return this.totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getOrgName() {
        return this.orgName;
    }


    public long getNowSpace() {
        return this.nowSpace;
    }

    public void setNowSpace(long nowSpace) {
        this.nowSpace = nowSpace;
    }

    public long getTotalSpace() {
        return this.totalSpace;
    }

    public void setTotalSpace(long totalSpace) {
        this.totalSpace = totalSpace;
    }

    public void setNowNum(int nowNum) {
        this.nowNum = nowNum;
    }

    public int getNowNum() {
        return this.nowNum;
    }

    public boolean getNewMsg() {
        return this.newMsg;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public Long get_id() {
        return this._id;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public int getVerInfo() {
        return this.verInfo;
    }

    public void setVerInfo(int verInfo) {
        this.verInfo = verInfo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setNewMsg(boolean newMsg) {
        this.newMsg = newMsg;
    }

    public void setOrgTypeName(String orgTypeName) {
        this.orgTypeName = orgTypeName;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }


    public int getVersion() {
        return this.version;
    }

    public void setVersion(int version) {
        this.version = version;
    }


    public String getCreateBy() {
        return this.createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDelFlag() {
        return this.delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getExpirationTime() {
        return this.expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public int getOrgType() {
        return this.orgType;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Sets itemType to ORG explicitly, matching the field initializer, so a plain new OrgBean() is
     * an org row.
     */
    public OrgBean() {
        this.itemType = ORG;
    }

    /**
     * Stores the given kind as is: new OrgBean(OrgBean.SELECT_ALL) makes getItemType return 0, and
     * every data field stays at its default.
     */
    public OrgBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Parameter order differs from field order: nowNum comes before totalNum, and totalSpace
     * before nowSpace. A call passing 5 then 10 gives nowNum 5 and totalNum 10, and because each
     * pair shares a type, a swap compiles silently. itemType and isSelect are not parameters.
     */
    public OrgBean(Long _id, int id, String orgCode, String orgName, String orgNameNote, boolean isDef, String description, int nowNum, int totalNum, long totalSpace, long nowSpace, String orgTypeName, int verInfo, int version, int orgType, String delFlag, String expirationTime, String createTime, String updateTime, String createBy, String updateBy, String ownerName, Integer userId, boolean newMsg) {
        this._id = _id;
        this.id = id;
        this.orgCode = orgCode;
        this.orgName = orgName;
        this.orgNameNote = orgNameNote;
        this.isDef = isDef;
        this.description = description;
        this.nowNum = nowNum;
        this.totalNum = totalNum;
        this.totalSpace = totalSpace;
        this.nowSpace = nowSpace;
        this.orgTypeName = orgTypeName;
        this.verInfo = verInfo;
        this.version = version;
        this.orgType = orgType;
        this.delFlag = delFlag;
        this.expirationTime = expirationTime;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.ownerName = ownerName;
        this.userId = userId;
        this.newMsg = newMsg;
    }
}
