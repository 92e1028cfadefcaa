/*
 * Carries a list of IDs as idSet in DataBean, with org, user and project on the inherited fields.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class TaskStatesParams extends BaseOrgParams<TaskStatesParams.DataBean> {


    public TaskStatesParams(int orgId, int project, int user, List<Integer> idList) {
        defOrgId = orgId;
        userId = user;
        projectId = project;
        this.data = new DataBean(idList);
    }

    public static class DataBean {

        public List<Integer> idSet;

        public DataBean(List<Integer> idList) {
            // Stored by reference, not copied.
            idSet = idList;
        }


    }
}
