/*
 * Wraps a project id and a usName filter into the inherited data payload. The one-argument
 * constructor builds the same Datas shape, passing an empty usName rather than null.
 */
package com.renraren.investmentmanager.params;

public class GetProjectMemberParams extends BaseParams<GetProjectMemberParams.Datas> {

    public GetProjectMemberParams(String projectId, String usName) {
        data = new GetProjectMemberParams.Datas(projectId, usName);
    }

    public GetProjectMemberParams(String projectId) {
        data = new GetProjectMemberParams.Datas(projectId, "");
    }

    public class Datas {
        public String projectId;
        public String usName;

        public Datas(String projectId, String usName) {
            this.projectId = projectId;
            this.usName = usName;
        }
    }
}
