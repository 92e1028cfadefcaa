/*
 * Fills a location payload field by field: org, project and parent ids and names, a user id and a
 * save flag. All of them are boxed, so any may be null.
 */
package com.renraren.investmentmanager.params;

public class SaveLocationParams extends BaseOrgParams<SaveLocationParams.DataBean> {
    public SaveLocationParams(Integer orgId, String orgName, Integer projectId, String projectName, Integer parentId, String parentName, Integer userId,Boolean isSave) {
        this.data = new DataBean();
        this.data.orgId = orgId;
        // orgId goes both into the payload and into the inherited defOrgId.
        this.defOrgId = orgId;
        this.data.orgName = orgName;
        this.data.projectId = projectId;
        this.data.projectName = projectName;
        this.data.parentId = parentId;
        this.data.parentName = parentName;
        // userId goes only into the payload, and the inherited userId field is left untouched.
        this.data.userId = userId;
        this.data.isSave = isSave;
    }

    /**
     * Package-private with no constructor, so the outer constructor must set each field after
     * creating it.
     */
    static class DataBean {
        /**
         * 定位组织id
         */
        public Integer orgId;
        /**
         * 项目id
         */
        public Integer projectId;
        /**
         * 定位项目文件夹id
         */
        public Integer parentId;
        /**
         * 用户id
         */
        public Integer userId;
        public String orgName;
        public String projectName;
        public String parentName;
        public Boolean isSave;
    }
}
