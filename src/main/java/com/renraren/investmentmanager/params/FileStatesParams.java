/*
 * Requests the states of a list of file ids within one project, sending the project id and the
 * list together in the payload.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class FileStatesParams extends BaseOrgParams<FileStatesParams.DataBean> {

    public static class DataBean {

        public int projectId;

        public List<Integer> idSet;

        public DataBean(int projectId, List<Integer> idSet) {
            this.projectId = projectId;
            this.idSet = idSet;
        }
    }

    public FileStatesParams(int projectId, List<Integer> idSet) {
        this.data = new DataBean(projectId, idSet);
    }

    /**
     * projectId goes only into the payload, and the inherited projectId is left unset.
     */
    public FileStatesParams(int orgId, int userId, int projectId, List<Integer> idSet) {
        this.defOrgId = orgId;
        this.userId = userId;
        this.data = new DataBean(projectId, idSet);
    }
}
