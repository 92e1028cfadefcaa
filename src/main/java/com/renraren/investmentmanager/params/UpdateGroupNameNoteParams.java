/*
 * Wraps a group id, a note for the group's name and a CRM id into the data payload that BaseParams
 * carries. The constructor forwards all three values unchanged.
 */
package com.renraren.investmentmanager.params;

public class UpdateGroupNameNoteParams extends BaseParams<UpdateGroupNameNoteParams.Data>{
    public UpdateGroupNameNoteParams(int groupId,String name,String crmId){
        data = new Data(groupId,name,crmId);
    }

    public static class Data{
        public int groupId;
        public String groupNameNote;
        public String crmId;
        public Data(int groupId,String name,String crmId){
            this.groupId = groupId;
            // The constructor's name argument is stored as groupNameNote.
            this.groupNameNote = name;
            this.crmId = crmId;
        }
    }
}
