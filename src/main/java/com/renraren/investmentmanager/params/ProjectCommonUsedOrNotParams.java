/*
 * Packs five values about one document into a Data object held as BaseParams data: the project id,
 * the commonlyUsed flag, the name, docSource and a string id. The constructor copies each argument
 * straight through without checking it.
 */
package com.renraren.investmentmanager.params;

public class ProjectCommonUsedOrNotParams extends BaseParams<ProjectCommonUsedOrNotParams.Data>{

    public ProjectCommonUsedOrNotParams(int projectId, int commonlyUsed, String name, int docSource, String id) {
        this.data = new ProjectCommonUsedOrNotParams.Data(projectId, commonlyUsed, name, docSource, id);
    }

    public static class Data{

        public int projectId;
        public int commonlyUsed;

        public String name;
        public int docSource;
        public String id;

        public Data(int projectId, int commonlyUsed, String name, int docSource, String id) {
            this.projectId = projectId;
            this.commonlyUsed = commonlyUsed;
            this.name = name;
            this.docSource = docSource;
            this.id = id;
        }
    }
}
