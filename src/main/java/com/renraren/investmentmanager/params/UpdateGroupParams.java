/*
 * Builds a payload that pairs a group id with a new group name. The id arrives as text and is
 * converted to an int first.
 */
package com.renraren.investmentmanager.params;

public class UpdateGroupParams extends BaseParams<UpdateGroupParams.DataBean> {

    public UpdateGroupParams(String groupId, String groupName){
        data =new DataBean(groupId, groupName);
    }

    public static class DataBean {
        public int groupId;
        public String name;

        public DataBean(String groupId, String groupName){
            // Integer.parseInt throws NumberFormatException on null or non-numeric text. For
            // example, "12" gives 12, but "12a" fails before the payload exists.
            this.groupId =Integer.parseInt(groupId);
            this.name =groupName;
        }
    }

}
