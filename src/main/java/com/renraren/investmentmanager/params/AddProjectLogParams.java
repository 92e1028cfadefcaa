/*
 * Request body for adding a project log entry, with the entry held in a DataBean in the inherited
 * data field.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class AddProjectLogParams extends BaseParams<AddProjectLogParams.DataBean> {

    /**
     * Leaves data null; only the six-argument constructor fills it.
     */
    public AddProjectLogParams() {
    }

    /**
     * projectId and type are primitives, so they are always sent as numbers, even when 0. The
     * three lists are stored as passed, including null.
     */
    public AddProjectLogParams(int projectId, int type, String content, List<String> userIds, List<String> docIds, List<String> projectDocIds) {
        this.data = new DataBean(projectId, type, content, userIds, docIds, projectDocIds);
    }

    public static class DataBean {
        public int projectId;
        public int type;
        public String content;
        public List<String> userIds;
        public List<String> docIds;
        public List<String> projectDocIds;

        public DataBean(int projectId, int type, String content, List<String> userIds, List<String> docIds, List<String> projectDocIds) {
            this.projectId = projectId;
            this.type = type;
            this.content = content;
            this.userIds = userIds;
            this.docIds = docIds;
            this.projectDocIds = projectDocIds;
        }
    }
}
