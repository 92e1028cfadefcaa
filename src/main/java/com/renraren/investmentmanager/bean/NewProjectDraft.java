/*
 * Holds one unfinished new-project form as a greenDAO entity row: the picked customer's details,
 * the project name and code, the financing channel, the stage range, dates, a linked project and
 * partner organisations. Values come in through the fluent Builder, whose build() copies each of
 * its fields onto a fresh instance, or through the public fields and setters, which write the same
 * storage. When a row is loaded, greenDAO calls the @Keep all-arguments constructor, which also
 * sets the _id key; drafts made by the Builder start with no _id. Names and their matching IDs are
 * separate fields, and only Builder.setFinancing fills a name and its IDs together.
 */
package com.renraren.investmentmanager.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

@Entity
public class NewProjectDraft {
    /**
     * Customer-side values are all plain strings; no code here parses, trims or validates them, so
     * whatever the caller passes is stored as is.
     */
    public String selectCompanyUserName;
    public String selectCompanyLegalType;
    public String selectCompanyLegalState;

    public String selectCompanyLegalContactName;//联系人姓名
    public String selectCompanyLegalContactPhoneNumber;//联系人电话
    /**
     * The two industry levels are independent strings; nothing checks that the second level
     * belongs to the first.
     */
    public String selectCompanyLegalIndustryOne;//国标行业一级
    public String selectCompanyLegalIndustryTwo;//国标行业二级

    public String selectCompanyLegalPerson;//法定代表人(法人客户)
    public String selectCompanyIndustry;//所属行业
    /**
     * Kept as text rather than a date type, so the stored format is whatever string the caller
     * supplied.
     */
    public String selectCompanyCreateTime;//营业执照注册日期
    public String selectCompanyPhone;//联系电话
    public String selectCompanyBusiness;//经营范围

    /**
     * The customer ID is a String, while the financing, department, stage and organisation IDs
     * below are nullable Integers that stay null until something sets them.
     */
    public String crmId;//客户ID
    public String name;//项目名称
    public String abbreviation;//项目简称
    /**
     * financingTopId, financingId and financingName describe one choice; Builder.setFinancing
     * writes all three from one FinancingTypeBean, but the single-field setters can leave them out
     * of step.
     */
    public Integer financingTopId;//一级融资渠道ID
    public Integer financingId;//最终选中的融资渠道ID
    public String financingName;//融资渠道名称
    /**
     * The department name and deptId are separate fields; setting one never updates the other.
     */
    public String asDept;//领投部门
    public Integer deptId;
    public String code;//项目代码
    /**
     * Stage names and the stage IDs below are paired by meaning only; nothing checks that a name
     * matches its ID or that the start stage comes before the end stage.
     */
    public String startStageName;//开始阶段名称
    public String endStageName;//结束阶段名称
    public Integer startStageId;
    public Integer endStageId;
    /**
     * Start and expected close times are plain strings, and no ordering between them is enforced
     * here.
     */
    public String startTime;//开始时间
    public String endTime;//预计关闭时间
    /**
     * The linked project's ID is a String and its name is kept alongside it; the two are set by
     * separate calls.
     */
    public String linkProjectId;//关联项目id
    public String projectSelcctAsProject;//关联项目名称

    public String description;//项目描述
    /**
     * Each organisation name here has a matching *OrganId field further down, and the two are set
     * independently.
     */
    public String intermediaryName;//推荐机构
    public String lvshiName;//律师事务所
    public String zichanName;//资产评估
    public String xinyongName;//信用评级
    public String quanshangName;//证券商

    /**
     * Integer rather than int, so an organisation that has not been chosen stays null instead of
     * becoming 0.
     */
    public Integer intermediaryOrganId;
    public Integer lvshiOrganId;
    public Integer zichanOrganId;
    public Integer xinyongOrganId;
    public Integer quanshangOrganId;
    public Integer orgId;
    /**
     * The row key is a private Long, reached only through get_id, set_id and the full constructor;
     * a draft from Builder.build leaves it null.
     */
    @Id()
    private Long _id;

    /**
     * Used by Builder.build; every field starts null until the builder copies its values in.
     */
    public NewProjectDraft() {

    }


    /**
     * A fluent builder: each setter stores one value and returns the same Builder so calls can
     * chain, and build() can run more than once, each time making a new draft with the current
     * values, because the builder never resets itself.
     */
    public static class Builder {
        /**
         * The builder's fields mirror the draft's fields one for one and start null, so anything
         * not set before build() comes out null on the draft.
         */
        private String selectCompanyUserName;
        private String selectCompanyLegalType;
        private String selectCompanyLegalState;

        private String selectCompanyLegalContactName;//联系人姓名
        private String selectCompanyLegalContactPhoneNumber;//联系人电话
        private String selectCompanyLegalIndustryOne;//国标行业一级
        private String selectCompanyLegalIndustryTwo;//国标行业二级

        private String selectCompanyLegalPerson;
        private String selectCompanyIndustry;
        private String selectCompanyCreateTime;
        private String selectCompanyPhone;
        private String selectCompanyBusiness;
        private String crmId;

        private String name;
        private String abbreviation;
        private Integer financingTopId;
        private Integer financingId;
        private String financingName;
        private String asDept;
        private Integer deptId;
        private String code;
        private String startStageName;
        private String endStageName;
        private Integer startStageId;
        private Integer endStageId;
        private String startTime;
        private String endTime;
        private String linkProjectId;
        private String projectSelcctAsProject;

        private String description;
        private String intermediaryName;
        private String lvshiName;
        private String zichanName;
        private String xinyongName;
        private String quanshangName;
        private Integer intermediaryOrganId;
        private Integer lvshiOrganId;
        private Integer zichanOrganId;
        private Integer xinyongOrganId;
        private Integer quanshangOrganId;
        private Integer orgId;

        /**
         * Copies every builder field onto a new draft through its public fields and never touches
         * _id. A field added to the draft must also get a builder field, a setter and a line in
         * this copy list, or it will always come out null.
         */
        public NewProjectDraft build() {
            NewProjectDraft newProjectDraft = new NewProjectDraft();
            newProjectDraft.selectCompanyUserName = selectCompanyUserName;
            newProjectDraft.selectCompanyLegalPerson = selectCompanyLegalPerson;
            newProjectDraft.selectCompanyIndustry = selectCompanyIndustry;
            newProjectDraft.selectCompanyCreateTime = selectCompanyCreateTime;
            newProjectDraft.selectCompanyPhone = selectCompanyPhone;
            newProjectDraft.selectCompanyBusiness = selectCompanyBusiness;
            newProjectDraft.crmId = crmId;
            newProjectDraft.name = name;
            newProjectDraft.abbreviation = abbreviation;
            newProjectDraft.financingTopId = financingTopId;
            newProjectDraft.financingId = financingId;
            newProjectDraft.financingName = financingName;
            newProjectDraft.asDept = asDept;
            newProjectDraft.deptId = deptId;
            newProjectDraft.code = code;
            newProjectDraft.startStageName = startStageName;
            newProjectDraft.endStageName = endStageName;
            newProjectDraft.startStageId = startStageId;
            newProjectDraft.endStageId = endStageId;
            newProjectDraft.startTime = startTime;
            newProjectDraft.endTime = endTime;
            newProjectDraft.linkProjectId = linkProjectId;
            newProjectDraft.projectSelcctAsProject = projectSelcctAsProject;
            newProjectDraft.description = description;
            newProjectDraft.intermediaryName = intermediaryName;
            newProjectDraft.lvshiName = lvshiName;
            newProjectDraft.zichanName = zichanName;
            newProjectDraft.xinyongName = xinyongName;
            newProjectDraft.quanshangName = quanshangName;
            newProjectDraft.intermediaryOrganId = intermediaryOrganId;
            newProjectDraft.lvshiOrganId = lvshiOrganId;
            newProjectDraft.zichanOrganId = zichanOrganId;
            newProjectDraft.xinyongOrganId = xinyongOrganId;
            newProjectDraft.quanshangOrganId = quanshangOrganId;
            newProjectDraft.orgId = orgId;
            newProjectDraft.selectCompanyIndustry = selectCompanyIndustry;
            newProjectDraft.selectCompanyLegalType = selectCompanyLegalType;
            newProjectDraft.selectCompanyLegalState = selectCompanyLegalState;


            newProjectDraft.selectCompanyLegalContactName = selectCompanyLegalContactName;//联系人姓名
            newProjectDraft.selectCompanyLegalContactPhoneNumber = selectCompanyLegalContactPhoneNumber;//联系人电话
            newProjectDraft.selectCompanyLegalIndustryOne = selectCompanyLegalIndustryOne;//国标行业一级
            newProjectDraft.selectCompanyLegalIndustryTwo = selectCompanyLegalIndustryTwo;//国标行业二级
            // The returned draft is not stored; persisting it is left to the caller.
            return newProjectDraft;
        }

        /**
         * Each setter overwrites the previous value, so the last call wins, and passing null
         * clears that field on the next build().
         */
        public Builder setSelectCompanyUserName(String selectCompanyUserName) {
            this.selectCompanyUserName = selectCompanyUserName;
            return this;
        }

        public Builder setSelectCompanyLegalPerson(String selectCompanyLegalPerson) {
            this.selectCompanyLegalPerson = selectCompanyLegalPerson;
            return this;
        }

        public Builder setSelectCompanyIndustry(String selectCompanyIndustry) {
            this.selectCompanyIndustry = selectCompanyIndustry;
            return this;
        }

        public Builder setSelectCompanyCreateTime(String selectCompanyCreateTime) {
            this.selectCompanyCreateTime = selectCompanyCreateTime;
            return this;
        }

        public Builder setSelectCompanyPhone(String selectCompanyPhone) {
            this.selectCompanyPhone = selectCompanyPhone;
            return this;
        }

        public Builder setSelectCompanyBusiness(String selectCompanyBusiness) {
            this.selectCompanyBusiness = selectCompanyBusiness;
            return this;
        }

        public Builder setCrmId(String crmId) {
            this.crmId = crmId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
            return this;
        }

        /**
         * Setting one financing field alone leaves the other two as they were; setFinancing
         * replaces all three together.
         */
        public Builder setFinancingTopId(Integer financingTopId) {
            this.financingTopId = financingTopId;
            return this;
        }

        public Builder setFinancingId(Integer financingId) {
            this.financingId = financingId;
            return this;
        }

        public Builder setFinancingName(String financingName) {
            this.financingName = financingName;
            return this;
        }

        /**
         * A null bean is ignored, and the three financing fields keep their earlier values.
         * Otherwise all three are overwritten from the bean: a bean with financeTopId 2, id 5 and
         * name "A" gives financingTopId 2, financingId 5 and financingName "A".
         */
        public Builder setFinancing(FinancingTypeBean financingTypeBean) {
            if (financingTypeBean != null){
                this.financingTopId = financingTypeBean.financeTopId;
                this.financingName = financingTypeBean.name;
                this.financingId = financingTypeBean.id;
            }
            return this;
        }

        /**
         * The department name and ID have separate setters; callers must set both to keep them
         * matched.
         */
        public Builder setAsDept(String asDept) {
            this.asDept = asDept;
            return this;
        }

        public Builder setDeptId(Integer deptId) {
            this.deptId = deptId;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setStartStageName(String startStageName) {
            this.startStageName = startStageName;
            return this;
        }

        public Builder setEndStageName(String endStageName) {
            this.endStageName = endStageName;
            return this;
        }

        public Builder setStartStageId(Integer startStageId) {
            this.startStageId = startStageId;
            return this;
        }

        public Builder setEndStageId(Integer endStageId) {
            this.endStageId = endStageId;
            return this;
        }

        /**
         * The time is taken as a string with no parsing, so any format passes through unchanged to
         * the draft and its row.
         */
        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setLinkProjectId(String linkProjectId) {
            this.linkProjectId = linkProjectId;
            return this;
        }

        public Builder setProjectSelcctAsProject(String projectSelcctAsProject) {
            this.projectSelcctAsProject = projectSelcctAsProject;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * The organisation name setters never touch the matching organisation ID setters further
         * down, so a name and its ID can disagree.
         */
        public Builder setIntermediaryName(String intermediaryName) {
            this.intermediaryName = intermediaryName;
            return this;
        }

        public Builder setLvshiName(String lvshiName) {
            this.lvshiName = lvshiName;
            return this;
        }

        public Builder setZichanName(String zichanName) {
            this.zichanName = zichanName;
            return this;
        }

        public Builder setXinyongName(String xinyongName) {
            this.xinyongName = xinyongName;
            return this;
        }

        public Builder setQuanshangName(String quanshangName) {
            this.quanshangName = quanshangName;
            return this;
        }

        public Builder setIntermediaryOrganId(Integer intermediaryOrganId) {
            this.intermediaryOrganId = intermediaryOrganId;
            return this;
        }

        public Builder setLvshiOrganId(Integer lvshiOrganId) {
            this.lvshiOrganId = lvshiOrganId;
            return this;
        }

        public Builder setZichanOrganId(Integer zichanOrganId) {
            this.zichanOrganId = zichanOrganId;
            return this;
        }

        public Builder setXinyongOrganId(Integer xinyongOrganId) {
            this.xinyongOrganId = xinyongOrganId;
            return this;
        }

        public Builder setQuanshangOrganId(Integer quanshangOrganId) {
            this.quanshangOrganId = quanshangOrganId;
            return this;
        }

        public Builder setOrgId(Integer orgId) {
            this.orgId = orgId;
            return this;
        }

        /**
         * These setters feed the customer legal-type, state, contact and industry fields, which
         * build() copies near its end along with the rest.
         */
        public Builder setSelectCompanyLegalType(String selectCompanyLegalType) {
            this.selectCompanyLegalType = selectCompanyLegalType;
            return this;
        }

        public Builder setSelectCompanyLegalState(String selectCompanyLegalState) {
            this.selectCompanyLegalState = selectCompanyLegalState;
            return this;
        }

        public Builder setSelectCompanyLegalContactName(String selectCompanyLegalContactName) {
            this.selectCompanyLegalContactName = selectCompanyLegalContactName;
            return this;
        }

        public Builder setSelectCompanyLegalContactPhoneNumber(String selectCompanyLegalContactPhoneNumber) {
            this.selectCompanyLegalContactPhoneNumber = selectCompanyLegalContactPhoneNumber;
            return this;
        }

        public Builder setSelectCompanyLegalIndustryOne(String selectCompanyLegalIndustryOne) {
            this.selectCompanyLegalIndustryOne = selectCompanyLegalIndustryOne;
            return this;
        }

        public Builder setSelectCompanyLegalIndustryTwo(String selectCompanyLegalIndustryTwo) {
            this.selectCompanyLegalIndustryTwo = selectCompanyLegalIndustryTwo;
            return this;
        }


    }

    /**
     * The getters and setters below read and write the same public fields, so direct field access
     * and accessor calls always see the same state.
     */
    public String getSelectCompanyUserName() {
        return selectCompanyUserName;
    }

    public void setSelectCompanyUserName(String selectCompanyUserName) {
        this.selectCompanyUserName = selectCompanyUserName;
    }

    public String getSelectCompanyLegalType() {
        return selectCompanyLegalType;
    }

    public void setSelectCompanyLegalType(String selectCompanyLegalType) {
        this.selectCompanyLegalType = selectCompanyLegalType;
    }

    public String getSelectCompanyLegalState() {
        return selectCompanyLegalState;
    }

    public void setSelectCompanyLegalState(String selectCompanyLegalState) {
        this.selectCompanyLegalState = selectCompanyLegalState;
    }

    public String getSelectCompanyLegalContactName() {
        return selectCompanyLegalContactName;
    }

    public void setSelectCompanyLegalContactName(String selectCompanyLegalContactName) {
        this.selectCompanyLegalContactName = selectCompanyLegalContactName;
    }

    public String getSelectCompanyLegalContactPhoneNumber() {
        return selectCompanyLegalContactPhoneNumber;
    }

    public void setSelectCompanyLegalContactPhoneNumber(String selectCompanyLegalContactPhoneNumber) {
        this.selectCompanyLegalContactPhoneNumber = selectCompanyLegalContactPhoneNumber;
    }

    public String getSelectCompanyLegalIndustryOne() {
        return selectCompanyLegalIndustryOne;
    }

    public void setSelectCompanyLegalIndustryOne(String selectCompanyLegalIndustryOne) {
        this.selectCompanyLegalIndustryOne = selectCompanyLegalIndustryOne;
    }

    public String getSelectCompanyLegalIndustryTwo() {
        return selectCompanyLegalIndustryTwo;
    }

    public void setSelectCompanyLegalIndustryTwo(String selectCompanyLegalIndustryTwo) {
        this.selectCompanyLegalIndustryTwo = selectCompanyLegalIndustryTwo;
    }

    public String getSelectCompanyLegalPerson() {
        return selectCompanyLegalPerson;
    }

    public void setSelectCompanyLegalPerson(String selectCompanyLegalPerson) {
        this.selectCompanyLegalPerson = selectCompanyLegalPerson;
    }

    public String getSelectCompanyIndustry() {
        return selectCompanyIndustry;
    }

    public void setSelectCompanyIndustry(String selectCompanyIndustry) {
        this.selectCompanyIndustry = selectCompanyIndustry;
    }

    public String getSelectCompanyCreateTime() {
        return selectCompanyCreateTime;
    }

    public void setSelectCompanyCreateTime(String selectCompanyCreateTime) {
        this.selectCompanyCreateTime = selectCompanyCreateTime;
    }

    public String getSelectCompanyPhone() {
        return selectCompanyPhone;
    }

    public void setSelectCompanyPhone(String selectCompanyPhone) {
        this.selectCompanyPhone = selectCompanyPhone;
    }

    public String getSelectCompanyBusiness() {
        return selectCompanyBusiness;
    }

    public void setSelectCompanyBusiness(String selectCompanyBusiness) {
        this.selectCompanyBusiness = selectCompanyBusiness;
    }

    public String getCrmId() {
        return crmId;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    /**
     * Returned exactly as stored; it is not derived from financingId.
     */
    public Integer getFinancingTopId() {
        return financingTopId;
    }

    public void setFinancingTopId(Integer financingTopId) {
        this.financingTopId = financingTopId;
    }

    public Integer getFinancingId() {
        return financingId;
    }

    public void setFinancingId(Integer financingId) {
        this.financingId = financingId;
    }

    public String getFinancingName() {
        return financingName;
    }

    public void setFinancingName(String financingName) {
        this.financingName = financingName;
    }

    public String getAsDept() {
        return asDept;
    }

    public void setAsDept(String asDept) {
        this.asDept = asDept;
    }

    /**
     * May return null when no department was chosen; unboxing it to int without a check would
     * throw NullPointerException.
     */
    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStartStageName() {
        return startStageName;
    }

    public void setStartStageName(String startStageName) {
        this.startStageName = startStageName;
    }

    public String getEndStageName() {
        return endStageName;
    }

    public void setEndStageName(String endStageName) {
        this.endStageName = endStageName;
    }

    public Integer getStartStageId() {
        return startStageId;
    }

    public void setStartStageId(Integer startStageId) {
        this.startStageId = startStageId;
    }

    public Integer getEndStageId() {
        return endStageId;
    }

    public void setEndStageId(Integer endStageId) {
        this.endStageId = endStageId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLinkProjectId() {
        return linkProjectId;
    }

    public void setLinkProjectId(String linkProjectId) {
        this.linkProjectId = linkProjectId;
    }

    public String getProjectSelcctAsProject() {
        return projectSelcctAsProject;
    }

    public void setProjectSelcctAsProject(String projectSelcctAsProject) {
        this.projectSelcctAsProject = projectSelcctAsProject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIntermediaryName() {
        return intermediaryName;
    }

    public void setIntermediaryName(String intermediaryName) {
        this.intermediaryName = intermediaryName;
    }

    public String getLvshiName() {
        return lvshiName;
    }

    public void setLvshiName(String lvshiName) {
        this.lvshiName = lvshiName;
    }

    public String getZichanName() {
        return zichanName;
    }

    public void setZichanName(String zichanName) {
        this.zichanName = zichanName;
    }

    public String getXinyongName() {
        return xinyongName;
    }

    public void setXinyongName(String xinyongName) {
        this.xinyongName = xinyongName;
    }

    public String getQuanshangName() {
        return quanshangName;
    }

    public void setQuanshangName(String quanshangName) {
        this.quanshangName = quanshangName;
    }

    /**
     * The organisation ID getters return null when no ID was set, so callers unboxing them to int
     * must check first or get a NullPointerException.
     */
    public Integer getIntermediaryOrganId() {
        return intermediaryOrganId;
    }

    public void setIntermediaryOrganId(Integer intermediaryOrganId) {
        this.intermediaryOrganId = intermediaryOrganId;
    }

    public Integer getLvshiOrganId() {
        return lvshiOrganId;
    }

    public void setLvshiOrganId(Integer lvshiOrganId) {
        this.lvshiOrganId = lvshiOrganId;
    }

    public Integer getZichanOrganId() {
        return zichanOrganId;
    }

    public void setZichanOrganId(Integer zichanOrganId) {
        this.zichanOrganId = zichanOrganId;
    }

    public Integer getXinyongOrganId() {
        return xinyongOrganId;
    }

    public void setXinyongOrganId(Integer xinyongOrganId) {
        this.xinyongOrganId = xinyongOrganId;
    }

    public Integer getQuanshangOrganId() {
        return quanshangOrganId;
    }

    public void setQuanshangOrganId(Integer quanshangOrganId) {
        this.quanshangOrganId = quanshangOrganId;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    @Keep
    public NewProjectDraft(Long _id, String selectCompanyUserName, String selectCompanyLegalType, String selectCompanyLegalState, String selectCompanyLegalContactName, String selectCompanyLegalContactPhoneNumber, String selectCompanyLegalIndustryOne, String selectCompanyLegalIndustryTwo, String selectCompanyLegalPerson, String selectCompanyIndustry, String selectCompanyCreateTime, String selectCompanyPhone, String selectCompanyBusiness, String crmId, String name, String abbreviation, Integer financingTopId, Integer financingId, String financingName, String asDept, Integer deptId, String code, String startStageName, String endStageName, Integer startStageId, Integer endStageId, String startTime, String endTime, String linkProjectId, String projectSelcctAsProject, String description, String intermediaryName, String lvshiName, String zichanName, String xinyongName, String quanshangName, Integer intermediaryOrganId, Integer lvshiOrganId, Integer zichanOrganId, Integer xinyongOrganId, Integer quanshangOrganId, Integer orgId) {
        // Only here and in set_id is _id written; every other field is a straight copy of its
        // argument.
        this._id = _id;
        this.selectCompanyUserName = selectCompanyUserName;
        this.selectCompanyLegalType = selectCompanyLegalType;
        this.selectCompanyLegalState = selectCompanyLegalState;
        this.selectCompanyLegalContactName = selectCompanyLegalContactName;
        this.selectCompanyLegalContactPhoneNumber = selectCompanyLegalContactPhoneNumber;
        this.selectCompanyLegalIndustryOne = selectCompanyLegalIndustryOne;
        this.selectCompanyLegalIndustryTwo = selectCompanyLegalIndustryTwo;
        this.selectCompanyLegalPerson = selectCompanyLegalPerson;
        this.selectCompanyIndustry = selectCompanyIndustry;
        this.selectCompanyCreateTime = selectCompanyCreateTime;
        this.selectCompanyPhone = selectCompanyPhone;
        this.selectCompanyBusiness = selectCompanyBusiness;
        this.crmId = crmId;
        this.name = name;
        this.abbreviation = abbreviation;
        this.financingTopId = financingTopId;
        this.financingId = financingId;
        this.financingName = financingName;
        this.asDept = asDept;
        this.deptId = deptId;
        this.code = code;
        this.startStageName = startStageName;
        this.endStageName = endStageName;
        this.startStageId = startStageId;
        this.endStageId = endStageId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.linkProjectId = linkProjectId;
        this.projectSelcctAsProject = projectSelcctAsProject;
        this.description = description;
        this.intermediaryName = intermediaryName;
        this.lvshiName = lvshiName;
        this.zichanName = zichanName;
        this.xinyongName = xinyongName;
        this.quanshangName = quanshangName;
        this.intermediaryOrganId = intermediaryOrganId;
        this.lvshiOrganId = lvshiOrganId;
        this.zichanOrganId = zichanOrganId;
        this.xinyongOrganId = xinyongOrganId;
        this.quanshangOrganId = quanshangOrganId;
        this.orgId = orgId;
    }


    /**
     * Null for a Builder-made draft that has not been stored; after greenDAO loads or inserts the
     * row, it holds that row's key.
     */
    public Long get_id() {
        return this._id;
    }


    /**
     * Changing the key of a loaded draft makes later greenDAO update or delete calls on it target
     * whichever row has the new key.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

}
