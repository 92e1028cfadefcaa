package com.renraren.investmentmanager.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * <p>描述：新建人员的草稿实体类</p>
 */
@Entity
public class NewPersonDraft {

    @Id
    private Long _id;//草稿的编号
    public String name; //中文名
    public String sex; //性别
    public Integer sexId;
    public String telephone; //联系电话
    public String principal; //归属人
    public Long principalId;
    public String type; //客户类型
    public Integer typeId;
    public String status;       //客户状态
    public Integer statusId;
    public String birthdate; //出生日期
    public String identityCard; //身份证号
    public String englishName; //英文名
    public String nationality; //国籍
    public Integer nationalityId;
    public String education; //学历
    public Integer educationId;
    public String email; //邮箱
    public String postcode; //邮编
    public String address; //地址
    public String remarks; //备注
    public Integer orgId; //所属事业部ID


    @Generated(hash = 1559220451)
    public NewPersonDraft(Long _id, String name, String sex, Integer sexId, String telephone, String principal,
                          Long principalId, String type, Integer typeId, String status, Integer statusId, String birthdate, String identityCard, String englishName,
                          String nationality, Integer nationalityId, String education, Integer educationId, String email, String postcode, String address, String remarks,
                          Integer orgId) {
        this._id = _id;
        this.name = name;
        this.sex = sex;
        this.sexId = sexId;
        this.telephone = telephone;
        this.principal = principal;
        this.principalId = principalId;
        this.type = type;
        this.typeId = typeId;
        this.status = status;
        this.statusId = statusId;
        this.birthdate = birthdate;
        this.identityCard = identityCard;
        this.englishName = englishName;
        this.nationality = nationality;
        this.nationalityId = nationalityId;
        this.education = education;
        this.educationId = educationId;
        this.email = email;
        this.postcode = postcode;
        this.address = address;
        this.remarks = remarks;
        this.orgId = orgId;
    }
    public NewPersonDraft() {
    }
    public String getAddress() {
        return this.address;
    }
    public String getBirthdate() {
        return this.birthdate;
    }
    public String getEducation() {
        return this.education;
    }
    public Integer getEducationId() {
        return this.educationId;
    }
    public String getEmail() {
        return this.email;
    }
    public String getEnglishName() {
        return this.englishName;
    }
    public String getIdentityCard() {
        return this.identityCard;
    }
    public String getName() {
        return this.name;
    }
    public String getNationality() {
        return this.nationality;
    }
    public Integer getNationalityId() {
        return this.nationalityId;
    }
    public Integer getOrgId() {
        return this.orgId;
    }
    public String getPostcode() {
        return this.postcode;
    }
    public String getPrincipal() {
        return this.principal;
    }
    public Long getPrincipalId() {
        return this.principalId;
    }
    public String getRemarks() {
        return this.remarks;
    }
    public String getSex() {
        return this.sex;
    }
    public Integer getSexId() {
        return this.sexId;
    }
    public String getStatus() {
        return this.status;
    }
    public Integer getStatusId() {
        return this.statusId;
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
    public Long get_id() {
        return this._id;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }
    public void setEducation(String education) {
        this.education = education;
    }
    public void setEducationId(Integer educationId) {
        this.educationId = educationId;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }
    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
    public void setNationalityId(Integer nationalityId) {
        this.nationalityId = nationalityId;
    }
    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }
    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
    public void setPrincipal(String principal) {
        this.principal = principal;
    }
    public void setPrincipalId(Long principalId) {
        this.principalId = principalId;
    }
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }
    public void setSexId(Integer sexId) {
        this.sexId = sexId;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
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
    public void set_id(Long _id) {
        this._id = _id;
    }



}
