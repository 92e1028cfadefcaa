/*
 * Packs an organisation id, a project id, a CRM id and a note for the project's name into the
 * payload.
 */
package com.renraren.investmentmanager.params;

public class UpdateProjectNameNoteParams extends BaseParams<UpdateProjectNameNoteParams.Data>{

    public UpdateProjectNameNoteParams(int orgId,int projectId,String crmId,String projectNameNote){
        // The parameter order (orgId, projectId, crmId, projectNameNote) matches Data's
        // constructor, even though Data assigns its fields in a different order.
        data = new Data(orgId,projectId,crmId,projectNameNote);
    }

    public static class Data{
        public int orgId;
        public int projectId;
        public String crmId;
        public String projectNameNote;
        public Data(int orgId,int projectId,String crmId,String projectNameNote){
            this.orgId = orgId;
            this.projectNameNote = projectNameNote;
            this.crmId = crmId;
            this.projectId = projectId;
        }
    }
}
