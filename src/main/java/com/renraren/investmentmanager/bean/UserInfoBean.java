/*
 * UserInfoBeanDao persists this class. The fourteen fields from _id to isServerStaff map to the
 * table's columns in declaration order, and the DAO reads and writes them only through the
 * getters, the setters and the fourteen-argument constructor. The fields after them are list state
 * that lives and dies with the instance. getItemType hands itemType to the multi-type list
 * adapter. Serializable lets a whole instance, list state included, be passed as one value.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A user (or, in the member pickers, a department row) as the server sends it, also stored
 * locally per crm id.
 */
public class UserInfoBean implements MultiItemEntity, Serializable {
    /**
     * Fixed, so serialization does not derive an id from the class shape; changing it makes copies
     * serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * _id is the local row key: it is null until the DAO inserts the row and writes the new row id
     * back. id is a separate value stored in column ID.
     */
    public Long _id;
    public Long id;
    public String crmId;
    public String userId;
    public String name;
    public String userImg;
    public String company;
    public String job;
    public String dept;
    public String mobile;
    public String email;
    /**
     * sex is boxed, so an absent value is stored as NULL; userStatus is primitive, maps to a NOT
     * NULL column and reads 0 when unset.
     */
    public Integer sex;
    public int userStatus;
    public String isServerStaff;

    /**
     * Not stored in the table: list state only. count is the member count when the entry is a
     * department, itemType the row layout of the member pickers; a row is selectable until a
     * picker locks it (isCanSelect false, e.g. an existing group member).
     */
    public int count;
    public boolean isSelect;
    public boolean isCanSelect = true;
    public int itemType;

    /**
     * The parameter order must match the DAO's column offsets 0 to 13, because readEntity passes
     * the cursor values by position.
     */
    public UserInfoBean(Long _id, Long id, String crmId, String userId, String name, String userImg, String company, String job, String dept, String mobile, String email, Integer sex, int userStatus, String isServerStaff) {
        this._id = _id;
        this.id = id;
        this.crmId = crmId;
        this.userId = userId;
        this.name = name;
        this.userImg = userImg;
        this.company = company;
        this.job = job;
        this.dept = dept;
        this.mobile = mobile;
        this.email = email;
        this.sex = sex;
        this.userStatus = userStatus;
        this.isServerStaff = isServerStaff;
    }

    /**
     * All fields keep Java defaults here, with isCanSelect still true.
     */
    public UserInfoBean() {
    }

    /**
     * Null for an instance never stored; the DAO's hasKey reads this to tell a new row from a
     * stored one.
     */
    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCrmId() {
        return this.crmId;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserImg() {
        return this.userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getCompany() {
        return this.company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJob() {
        return this.job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getDept() {
        return this.dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getSex() {
        return this.sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public int getUserStatus() {
        return this.userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getIsServerStaff() {
        return this.isServerStaff;
    }

    public void setIsServerStaff(String isServerStaff) {
        this.isServerStaff = isServerStaff;
    }

    /**
     * Returns 0 unless itemType has been set.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
