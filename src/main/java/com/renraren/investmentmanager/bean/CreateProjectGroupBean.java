package com.renraren.investmentmanager.bean;

public class CreateProjectGroupBean {

    public String code; //  描述： 项目编号
    public String name; //  描述： 主题
    public int id;
    public int financingId; //  描述： 融资事项
    public String financingName; //  描述： 融资事项
    public int orgId; //	 描述： 组织架构ID
    public int deptId; //	 描述： 授权人部门ID
    public int createBy; //	 描述： 创建人
    public int updateBy; //	 描述： 修改人ID
    public int financingTopId;
    /**
     * top and projectNeedApprove are primitives, so both read false when unset. groupId and
     * projectGroupId are Strings, while id is an int.
     */
    public boolean top;
    public boolean projectNeedApprove; //	描述： 项目需要审批
    public String groupId;
    public String projectGroupId;
}
