/*
 * Wraps a vote entry for deletion: a project id, an id, a flag and a name. The constructor's
 * projectId argument is stored in the field named projId.
 */
package com.renraren.investmentmanager.params;

public class DelVoteOneParams extends BaseParams<DelVoteOneParams.DataBean>{
    public static class DataBean {
        public int projId;
        public int id;
        public int flag;
        public String name;

        public DataBean(int projectId, int id, int flag, String name) {
            this.projId = projectId;
            this.id = id;
            this.flag = flag;
            this.name = name;
        }
    }

    public DelVoteOneParams(int projectId, int id, int flag, String name) {
        data = new DataBean(projectId,id,flag,name);
    }
}
