/*
 * Sends a project member's roles as a project id, a user id and a list of RoleList id-name pairs,
 * all held as strings in the Datas payload.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class UpdateProjectMemberRoleParams extends BaseParams<UpdateProjectMemberRoleParams.Datas> {
    public UpdateProjectMemberRoleParams(String projectId,String userId,List<RoleList> roleList){
        data =new Datas(projectId,userId,roleList);
    }

    /**
     * One role entry, pairing a string id with a name.
     */
    public static class RoleList{
        public String id;
        public String name;
        public RoleList(String id,String name){
            this.id =id;
            this.name =name;
        }
    }

    public static class Datas{
        public String projectId;
        public String userId;
        public List<RoleList> roleList;
        public Datas(String projectId,String userId,List<RoleList> roleList){
            this.projectId =projectId;
            this.userId =userId;
            this.roleList =roleList;
        }
    }

}
