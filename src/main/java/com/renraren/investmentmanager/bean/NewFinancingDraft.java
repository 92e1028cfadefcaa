/*
 * Holds the form values of one company client draft as mostly public fields, with getter and
 * setter pairs that read and write those same fields. Several values come as a text label beside a
 * numeric id (type and typeId, status and statusId, ipo and ipoId, principal and principalId);
 * setting one never changes the other, so callers must keep each pair in step. Every field is a
 * reference type, so any of them can be null, and the no-argument constructor leaves all of them
 * null.
 */
package com.renraren.investmentmanager.bean;

/**
 * Draft of a company client being created, one per org.
 */
public class NewFinancingDraft {
    /**
     * _id is the only private field, so code outside the class reaches it only through get_id and
     * set_id.
     */
    private Long _id;
    public String name;
    public String abbreviation;
    public String type;
    /**
     * typeId is a boxed Integer, so null stays distinct from 0.
     */
    public Integer typeId;
    public String status;
    public Integer statusId;
    public String industryOne;
    public String industryTwo;
    public String business;
    /**
     * foundingTime and ipoTime are text; nothing here parses them, so whatever format a caller
     * writes is kept unchanged.
     */
    public String foundingTime;
    public String ipo;
    public Integer ipoId;
    public String ipoTime;
    public String legalPerson;
    /**
     * registeredCapital is a String, not a number, so it is kept as text and needs parsing before
     * any arithmetic.
     */
    public String registeredCapital;
    public String telephone;
    public String email;
    public String fax;
    public String postcode;
    public String principal;
    /**
     * principalId is a Long while the other ids are Integer, so the two kinds cannot be mixed
     * without conversion.
     */
    public Long principalId;
    public String website;
    public String introduction;
    public String address;
    public String remarks;
    /**
     * orgId is a nullable Integer; nothing in this class enforces one draft per org.
     */
    public Integer orgId;
    /**
     * mIndustryBean is held by reference next to the industryOne and industryTwo strings, and
     * nothing here keeps them consistent.
     */
    public IndustryBean mIndustryBean;

    /**
     * Takes every field in declaration order; many neighbours share a type (String or Integer), so
     * swapped arguments compile silently and land in the wrong fields.
     */
    public NewFinancingDraft(Long _id, String name, String abbreviation, String type, Integer typeId, String status, Integer statusId, String industryOne, String industryTwo, String business, String foundingTime, String ipo, Integer ipoId, String ipoTime, String legalPerson, String registeredCapital, String telephone, String email, String fax, String postcode, String principal, Long principalId, String website, String introduction, String address, String remarks, Integer orgId, IndustryBean mIndustryBean) {
        this._id = _id;
        this.name = name;
        this.abbreviation = abbreviation;
        this.type = type;
        this.typeId = typeId;
        this.status = status;
        this.statusId = statusId;
        this.industryOne = industryOne;
        this.industryTwo = industryTwo;
        this.business = business;
        this.foundingTime = foundingTime;
        this.ipo = ipo;
        this.ipoId = ipoId;
        this.ipoTime = ipoTime;
        this.legalPerson = legalPerson;
        this.registeredCapital = registeredCapital;
        this.telephone = telephone;
        this.email = email;
        this.fax = fax;
        this.postcode = postcode;
        this.principal = principal;
        this.principalId = principalId;
        this.website = website;
        this.introduction = introduction;
        this.address = address;
        this.remarks = remarks;
        this.orgId = orgId;
        this.mIndustryBean = mIndustryBean;
    }

    /**
     * Leaves every field null; callers then fill it through the setters or the public fields.
     */
    public NewFinancingDraft() {
    }

    public Long get_id() {
        return this._id;
    }

    /**
     * set_id accepts null, which clears the id.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbbreviation() {
        return this.abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTypeId() {
        return this.typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getStatusId() {
        return this.statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public String getIndustryOne() {
        return this.industryOne;
    }

    public void setIndustryOne(String industryOne) {
        this.industryOne = industryOne;
    }

    public String getIndustryTwo() {
        return this.industryTwo;
    }

    public void setIndustryTwo(String industryTwo) {
        this.industryTwo = industryTwo;
    }

    public String getBusiness() {
        return this.business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getFoundingTime() {
        return this.foundingTime;
    }

    public void setFoundingTime(String foundingTime) {
        this.foundingTime = foundingTime;
    }

    public String getIpo() {
        return this.ipo;
    }

    public void setIpo(String ipo) {
        this.ipo = ipo;
    }

    public Integer getIpoId() {
        return this.ipoId;
    }

    public void setIpoId(Integer ipoId) {
        this.ipoId = ipoId;
    }

    public String getIpoTime() {
        return this.ipoTime;
    }

    public void setIpoTime(String ipoTime) {
        this.ipoTime = ipoTime;
    }

    public String getLegalPerson() {
        return this.legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getRegisteredCapital() {
        return this.registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return this.fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getPostcode() {
        return this.postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getPrincipal() {
        return this.principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public Long getPrincipalId() {
        return this.principalId;
    }

    public void setPrincipalId(Long principalId) {
        this.principalId = principalId;
    }

    public String getWebsite() {
        return this.website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getOrgId() {
        return this.orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    /**
     * Accessor names are the field name with its first letter upper-cased, giving getMIndustryBean
     * and setMIndustryBean for mIndustryBean.
     */
    public IndustryBean getMIndustryBean() {
        return this.mIndustryBean;
    }

    public void setMIndustryBean(IndustryBean mIndustryBean) {
        this.mIndustryBean = mIndustryBean;
    }
}
