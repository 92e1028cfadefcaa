/*
 * Builds a paged vote search. The full constructor forwards lists of project, user and department
 * ids, a status, a name, and start and end time strings into DataBean. The name-only form leaves
 * everything except name null.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class GlobalSearchVoteParams extends BaseParams<GlobalSearchVoteParams.DataBean> {
    public int pageNo;
    public int pageSize = 20;

    /**
     * name sits third, between voteStatus and the user list, and voteTimeStart and voteTimeEnd
     * come last. The DataBean constructor takes the same order.
     */
    public GlobalSearchVoteParams(int pageNo, List<String> projIds, String voteStatus, String name, List<String> userIds, List<String> deptIds, String voteTimeStart, String voteTimeEnd) {
        this.pageNo = pageNo;
        this.data = new DataBean(projIds, voteStatus, name, userIds, deptIds, voteTimeStart, voteTimeEnd);
    }

    public GlobalSearchVoteParams(int pageNo, String name) {
        this.pageNo = pageNo;
        this.data = new DataBean(name);
    }

    public class DataBean {
        public DataBean(List<String> projIds, String voteStatus, String name, List<String> userIds, List<String> deptIds,
                        String voteTimeStart, String voteTimeEnd) {

            this.projIds = projIds;
            this.voteStatus = voteStatus;
            this.name = name;
            this.userIds = userIds;
            this.deptIds = deptIds;
            this.voteTimeStart = voteTimeStart;
            this.voteTimeEnd = voteTimeEnd;
        }

        public DataBean(String name) {
            this.name = name;
        }

        public List<String> projIds;
        public String voteStatus;
        public String voteTimeStart;
        public String voteTimeEnd;
        public String name;
        public List<String> userIds;
        public List<String> deptIds;
    }
}
