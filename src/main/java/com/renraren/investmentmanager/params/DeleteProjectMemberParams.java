/*
 * Wraps a projectId together with lists of userIds and deptIds into a member-removal payload. The
 * lists are stored by reference.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class DeleteProjectMemberParams extends BaseParams<DeleteProjectMemberParams.Datas>{
    public class Datas {
        public String projectId;
        public List<String> userIds;
        public List<String> deptIds;

        /**
         * This form sets userIds only, and deptIds stays null.
         */
        public Datas(List<String> userIds) {
            this.projectId = projectId;
            this.userIds = userIds;
        }

        public Datas(String projectId, List<String> userIds, List<String> deptIds) {
            this.projectId = projectId;
            this.userIds = userIds;
            this.deptIds = deptIds;
        }
    }
    public DeleteProjectMemberParams(String projectId,List<String> userIds,List<String> deptIds) {
        data = new DeleteProjectMemberParams.Datas(projectId,userIds,deptIds);
    }
}
