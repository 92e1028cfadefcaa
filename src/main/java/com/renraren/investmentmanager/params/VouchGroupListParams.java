/*
 * Builds a request parameter object whose data payload is a list of group records, each DataBean
 * carrying ids, a group name, a crm id and an optional update time.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class VouchGroupListParams extends BaseParams<List<VouchGroupListParams.DataBean>>{
    public VouchGroupListParams(List<DataBean> dataBeanList) {
        // A fresh ArrayList is filled from the argument, so later adds or removes on the caller's
        // list do not reach data; a null argument makes addAll throw NullPointerException.
        data = new ArrayList<>();
        data.addAll(dataBeanList);
    }

    public static class DataBean {
        public int id;
        public String groupName;
        public String crmId;
        public int orgId;
        public int projectId;
        public int docId;
        public Long updateTime;

        public DataBean(int id, String groupName, String crmId, int orgId, int projectId, int docId, Long updateTime) {
            this.id = id;
            this.groupName = groupName;
            this.crmId = crmId;
            this.orgId = orgId;
            this.projectId = projectId;
            this.docId = docId;
            this.updateTime = updateTime;
        }
    }
}
