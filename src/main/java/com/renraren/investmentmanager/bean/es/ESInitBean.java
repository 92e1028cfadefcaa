/*
 * Plain holder for organisation, user, token, language and version values. Every field is public
 * and stays mutable after construction. Both constructors assign each field directly from its
 * argument, with no checks.
 */
package com.renraren.investmentmanager.bean.es;

public class ESInitBean {
    /**
     * 单位标识
     */
    public int orgId;
    /**
     * CRM编码
     */
    public String crmId;
    /**
     * 访问令牌
     */
    public String token;
    /**
     * 登录方式
     */
    public String loginType;
    /**
     * 单位名称
     */
    public String orgName;

    public String appVersion;

    public int topSize;

    /**
     * 用户ID
     */
    public int userId;

    public String v;

    /**
     * 手机号
     */
    public String phoneNumber;

    /**
     * 流程Id
     */
    public String flowId;

    /**
     * 语言
     */
    public String ibsaasLanguage;

    /**
     * flowId is not a parameter here, so it stays null.
     */
    public ESInitBean(int orgId, String crmId, String token, String loginType, String orgName, int topSize, int userId,
                      String v, String phoneNumber,String ibsaasLanguage) {
        this.orgId = orgId;
        this.crmId = crmId;
        this.token = token;
        this.loginType = loginType;
        this.orgName = orgName;
        this.topSize = topSize;
        this.userId = userId;
        this.v = v;
        // appVersion has no parameter of its own; both constructors copy v into it.
        this.appVersion = v;
        this.phoneNumber = phoneNumber;
        this.ibsaasLanguage = ibsaasLanguage;
    }

    public ESInitBean(int orgId, String crmId, String token, String loginType, String orgName, int topSize, int userId,
                      String v, String phoneNumber, String flowId, String ibsaasLanguage) {
        this.orgId = orgId;
        this.crmId = crmId;
        this.token = token;
        this.loginType = loginType;
        this.orgName = orgName;
        this.topSize = topSize;
        this.userId = userId;
        this.v = v;
        this.appVersion = v;
        this.phoneNumber = phoneNumber;
        this.flowId = flowId;
        this.ibsaasLanguage = ibsaasLanguage;
    }
}
