/*
 * Wraps an organisation id, a note for the organisation's name and a CRM id as the request
 * payload. The constructor forwards all three values unchanged.
 */
package com.renraren.investmentmanager.params;

public class UpdateOrgNameNoteParams extends BaseParams<UpdateOrgNameNoteParams.Data>{

    public UpdateOrgNameNoteParams(int orgId,String orgNameNote,String crmId){
        data = new Data(orgId,orgNameNote,crmId);
    }

    public static class Data{
        public int orgId;
        public String orgNameNote;
        public String crmId;
        public Data(int orgId,String orgNameNote,String crmId){
            this.orgId = orgId;
            this.orgNameNote = orgNameNote;
            this.crmId = crmId;
        }
    }
}
