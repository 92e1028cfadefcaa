/*
 * Carries a numeric project id and a stage name as the data payload, set once in the constructor
 * with no validation.
 */
package com.renraren.investmentmanager.params;

public class GetStageNameParams extends BaseParams<GetStageNameParams.Data> {

    public GetStageNameParams(int projectId, String stageName) {
        data = new Data(projectId, stageName);
    }

    public class Data {
        public int projectId;
        public String stageName;

        public Data(int projectId, String stageName) {
            this.projectId = projectId;
            this.stageName = stageName;
        }
    }
}
