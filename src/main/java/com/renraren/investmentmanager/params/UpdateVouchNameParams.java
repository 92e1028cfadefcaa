/*
 * Wraps an id, an organisation id and a name as the request payload.
 */
package com.renraren.investmentmanager.params;

public class UpdateVouchNameParams extends BaseParams<UpdateVouchNameParams.DataBean> {
    public UpdateVouchNameParams(int id, int orgId,String name){
        data =new DataBean(id, orgId,name);
    }

    public static class DataBean {
        public int id;
        public int orgId;
        public String groupName;

        public DataBean(int id, int orgId,String name){
            this.id = id;
            this.orgId = orgId;
            // The name argument is stored as groupName.
            this.groupName =name;
        }
    }
}
