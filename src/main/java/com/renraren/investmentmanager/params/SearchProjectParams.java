/*
 * Builds a project search by name with an endFlag filter. A second constructor also sets the
 * organisation and user on the BaseOrgParams base.
 */
package com.renraren.investmentmanager.params;

/**
 * 根据项目名称获取项目列表
 */
public class SearchProjectParams extends BaseOrgParams<SearchProjectParams.DataBean>{

    /**
     * Leaves defOrgId and userId at whatever BaseOrgParams sets by default.
     */
    public SearchProjectParams(String name, Integer endFlag) {
        data = new DataBean(name, endFlag);
    }

    public SearchProjectParams(int orgId, int userId, String name, Integer endFlag) {
        defOrgId = orgId;
        this.userId = userId;
        data = new SearchProjectParams.DataBean(name, endFlag);
    }

    /**
     * endFlag is a boxed Integer, so callers may pass null to leave it unset.
     */
    public class DataBean{
        public String name;
        public Integer endFlag;

        public DataBean(String name, Integer endFlag){
            this.name = name;
            this.endFlag = endFlag;
        }
    }
}
