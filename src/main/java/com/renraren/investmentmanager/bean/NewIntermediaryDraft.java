/*
 * Holds the form fields of an intermediary-organisation draft as nullable values, with a
 * no-argument constructor and an all-fields constructor. Apart from the private _id, the fields
 * are public, so callers can read and write them either directly or through the getters and
 * setters, and both routes reach the same state. Nothing validates input; any field may be null or
 * empty.
 */
package com.renraren.investmentmanager.bean;

public class NewIntermediaryDraft {
    /**
     * The only private field, reachable only through get_id and set_id. It stays null until a
     * caller sets it.
     */
    private Long _id;

    public String name;//机构名称
    public String abbreviation;//简称
    public String type;//机构类型
    public Integer typeId;
    /**
     * Holds the principal's phone, separate from telephone below, which is the organisation's own
     * contact number.
     */
    public String contact;//负责人电话
    public String principalName;//负责人姓名
    /**
     * A Long identifier paired with principalName; it is set independently, so the two can
     * disagree.
     */
    public Long principalId;
    
    public String telephone;//联系电话
    public String email;//邮箱
    public String fax;//传真
    public String postcode;//邮编
    public String address;//地址
    public String website;//网址
    public String introduction;//所属公司简介
    public String remarks;//备注
    public Integer orgId;

    /**
     * Leaves every field null, including _id.
     */
    public NewIntermediaryDraft() {
    }

    /**
     * Parameters follow field declaration order with _id first. Many adjacent parameters are
     * Strings, so passing two of them in swapped order still compiles and silently stores values
     * in the wrong fields.
     */
    public NewIntermediaryDraft(Long _id, String name, String abbreviation, String type, Integer typeId,
                                String contact, String principalName, Long principalId, String telephone,
                                String email, String fax, String postcode, String address, String website,
                                String introduction, String remarks, Integer orgId) {
        this._id = _id;
        this.name = name;
        this.abbreviation = abbreviation;
        this.type = type;
        this.typeId = typeId;
        this.contact = contact;
        this.principalName = principalName;
        this.principalId = principalId;
        this.telephone = telephone;
        this.email = email;
        this.fax = fax;
        this.postcode = postcode;
        this.address = address;
        this.website = website;
        this.introduction = introduction;
        this.remarks = remarks;
        this.orgId = orgId;
    }

    public String getAbbreviation() {
        return this.abbreviation;
    }

    public String getAddress() {
        return this.address;
    }

    public String getContact() {
        return this.contact;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFax() {
        return this.fax;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public String getName() {
        return this.name;
    }

    public Integer getOrgId() {
        return this.orgId;
    }

    public String getPostcode() {
        return this.postcode;
    }

    public Long getPrincipalId() {
        return this.principalId;
    }

    public String getPrincipalName() {
        return this.principalName;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public String getType() {
        return this.type;
    }

    public Integer getTypeId() {
        return this.typeId;
    }

    public String getWebsite() {
        return this.website;
    }

    public Long get_id() {
        return this._id;
    }

    /**
     * Setters assign the value as given, null included; because the fields are public, direct
     * writes skip the setters entirely.
     */
    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setPrincipalId(Long principalId) {
        this.principalId = principalId;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * The only way to assign the private _id after construction.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }
}
