/*
 * Fills DataBean in one of two shapes: a type with a parent ID, or a named search under a parent
 * that also sets defOrgId.
 */
package com.renraren.investmentmanager.params;

public class UnCreateOrgTypeParams extends BaseOrgParams<UnCreateOrgTypeParams.DataBean> {

    /**
     * @param type 主体类型
     */
    public UnCreateOrgTypeParams(int type, String tmcId) {
        // defOrgId is not set here, so name stays null, isSearch false and orgId null.
        this.data = new DataBean(type, tmcId);
    }

    public UnCreateOrgTypeParams(String id, boolean search, String name, int orgType, int orgId) {
        defOrgId = orgId;
        this.data = new DataBean(id, search, name, orgType);
    }


    public static class DataBean {

        public String name;
        public boolean isSearch;
        public int orgType;
        public String parentId;
        public Integer orgId;


        public DataBean(int type, String tmcId) {
            this.orgType = type;
            this.parentId = tmcId;
        }

        public DataBean(String id, boolean search, String name, int orgType) {
            this.parentId = id;
            this.isSearch = search;
            this.name = name;
            // orgId is an Integer, so it can be null; both constructors leave it null.
            this.orgId = null;
            this.orgType = orgType;
        }
    }
}
