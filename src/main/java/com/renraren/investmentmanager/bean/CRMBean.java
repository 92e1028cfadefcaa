/*
 * Plain holder of one CRM record: identity, company details, industry, status and owner fields.
 * Several of these are kept both as a number and as a name.
 */
package com.renraren.investmentmanager.bean;

public class CRMBean {

    public int id;
    public String name;
    public String abbreviation;
    /**
     * Held as a single String, not a list, as are ids and deptIds below.
     */
    public String userIds;
    /**
     * 创建人
     */
    public String userId;
    /**
     * 类型名称
     */
    public String typeName;
    public String ids;
    public int infoTrace;
    public int ipo;
    public String ipoTime;
    public String uid;
    public String createTime;
    public String updateTime;
    /**
     * A numeric id; createByName below holds a name in a separate field.
     */
    public int createBy;
    public int updateBy;
    public String deptIds;
    public int type;
    /**
     * 一次行业
     */
    public String industryOne;
    /**
     * 二次行业
     */
    public String industryTwo;

    public String postcode;
    public String telephone;
    public String fax;
    public String legalPerson;
    public String registeredCapital;
    /**
     * 状态名称
     */
    public String statusName;
    /**
     * Numeric status; statusName above holds its text, and nothing here keeps the two in step.
     */
    public int status;
    public String email;
    public String introduction;
    public String foundingTime;
    public String website;
    /**
     * 公司地址
     */
    public String address;
    /**
     * 经营范围
     */
    public String business;
    public String remarks;
    public int delFlag;


    //负责人
    public int principal;
    //最近记录人
    public String  infoTraceName;
    //是否是IPO
    public String ipoName;
    //负责人名称
    public String principalName;
    public String createByName;

    /**
     * 部门名称
     */

    public String deptIdName;

}
