/*
 * Asks for the entries under one parent in a project, and holds both ids in Data. The two-argument
 * form leaves the inherited defOrgId, userId and projectId as the base sets them. The
 * four-argument form fills all three.
 */
package com.renraren.investmentmanager.params;

public class QueryDirParams extends BaseOrgParams<QueryDirParams.Data>{

    public QueryDirParams(int projectId, int parentId){
        data = new Data(projectId, parentId);
    }
    public QueryDirParams(int defOrgId, int userId,int projectId, int parentId) {

        this.defOrgId = defOrgId;
        this.userId = userId;
        this.projectId = projectId;

        data = new Data(projectId, parentId);
    }

    public static class Data{

        public int projectId;
        public int parentId;

        public Data(int projectId, int parentId) {
            this.projectId = projectId;
            this.parentId = parentId;
        }
    }
}
