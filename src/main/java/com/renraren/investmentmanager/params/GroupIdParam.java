/*
 * Builds a group lookup with a keyword and selfCrmId, with paging fixed at page 1 and 2000
 * entries.
 */
package com.renraren.investmentmanager.params;

public class GroupIdParam extends BaseParams<GroupIdParam.DataBean> {
    public int pageNo = 1;
    public int pageSize = 2000;

    public GroupIdParam(String groupId, String keyword, String selfCrmId) {
        // Field initializers have already run here, so the DataBean receives pageNo 1 and pageSize
        // 2000. Later changes to the outer fields do not reach these copies.
        this.data = new DataBean(groupId, keyword, selfCrmId, this.pageNo, this.pageSize);
    }

    public static class DataBean {

        public String groupId;
        public String keyword;
        public String selfCrmId;
        public int pageNo;
        public int pageSize;

        public DataBean(String groupId, String keyword, String selfCrmId, int pageNo, int pageSize) {
            this.groupId = groupId;
            this.keyword = keyword;
            this.selfCrmId = selfCrmId;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }
    }
}
