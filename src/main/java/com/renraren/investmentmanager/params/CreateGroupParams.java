/*
 * Builds a group-creation payload from a name, an image, a creator and a list of member crmIds.
 * The type, orgId and projectId fields start at fixed defaults.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class CreateGroupParams extends BaseParams<CreateGroupParams.DataBean>{
    public static class DataBean {
        public String description;
        /**
         * These three defaults are not constructor arguments. A caller who needs other values must
         * assign the fields after construction.
         */
        public int type = 2;
        public String orgId = "0";
        public int projectId = 0;
        public String name;
        public String image;
        public String createBy;
        public List<String> crmIdList;

        public DataBean(String name, String image, String createBy, List<String> crmIdList) {
            this.name = name;
            this.image = image;
            this.createBy = createBy;
            this.crmIdList = crmIdList;
        }
    }

    public CreateGroupParams(String name, String image, String createBy, List<String> crmIdList) {
        data = new DataBean(name,image,createBy,crmIdList);
    }
}
