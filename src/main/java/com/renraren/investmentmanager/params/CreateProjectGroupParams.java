/*
 * Builds a project-group creation payload. It carries the group name, financing ids and name, the
 * invited crmIds, the organization's id, type and name, and a group image. The organization id is
 * also copied into the inherited defOrgId field, with null mapped to 0.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class CreateProjectGroupParams extends BaseOrgParams<CreateProjectGroupParams.DataBean>{
    public static class DataBean {
        public String name;
        public int financingTopId;
        public int financingId;
        public String financingName;
        public List<String> inviteCrmIds;
        /**
         * This field is a boxed Integer, so the payload can carry null even though defOrgId
         * receives 0 in that case.
         */
        public Integer orgId;
        public int orgType;
        public String groupImg;
        public String orgName;

        public DataBean(String name, int financingTopId, int financingId, String financingName,
                        List<String> inviteCrmIds, Integer orgId, int orgType, String groupImg,String orgName) {
            this.name = name;
            this.financingTopId = financingTopId;
            this.financingId = financingId;
            this.financingName = financingName;
            this.inviteCrmIds = inviteCrmIds;
            this.orgId = orgId;
            this.orgType = orgType;
            this.groupImg = groupImg;
            this.orgName = orgName;
        }
    }

    public CreateProjectGroupParams(String name, int financingTopId, int financingId, String financingName, List<String> inviteCrmIds, Integer orgId, int orgType, String groupImg,String orgName) {
        // The conditional yields an int and never unboxes a null. For example, orgId null gives
        // defOrgId 0, and orgId 12 gives 12.
        defOrgId = orgId == null ? 0 : orgId;
        data = new DataBean(name,financingTopId,financingId,financingName,inviteCrmIds,orgId,orgType,groupImg,orgName);
    }
}
