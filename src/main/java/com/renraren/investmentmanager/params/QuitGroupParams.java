/*
 * Wraps a group id and a crm id in the inherited data payload, with the group id converted to an
 * int.
 */
package com.renraren.investmentmanager.params;

public class QuitGroupParams extends BaseParams<QuitGroupParams.DataBean> {
    public QuitGroupParams(String groupId, String crmId) {
        data = new DataBean(groupId, crmId);
    }

    public static class DataBean {
        public int groupId;
        public String crmId;

        public DataBean(String groupId, String crmId) {
            // Turns "42" into 42. Null or non-numeric text throws NumberFormatException, so no
            // params object is built.
            this.groupId = Integer.parseInt(groupId);
            this.crmId = crmId;
        }
    }
}
