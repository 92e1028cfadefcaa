/*
 * Builds the payload for a log draft lookup: project id, creator id and whether it is the user's
 * own log, plus the org id on the inherited field.
 */
package com.renraren.investmentmanager.params;

import java.io.Serializable;

public class GetLogDraftParams extends BaseOrgParams<GetLogDraftParams.DataBean> implements Serializable {

    public static class DataBean {

        /**
         * These fields are private and have no accessors, so they are set only through the
         * constructor.
         */
        private int projectId;
        private int createBy;
        private boolean isMyLog;

        public DataBean(int projectId, int createBy, boolean isMyLog) {
            this.projectId = projectId;
            this.createBy = createBy;
            this.isMyLog = isMyLog;
        }
    }

    public GetLogDraftParams(int orgId, int projectId, int createBy, boolean isMyLog) {
        this.defOrgId = orgId;
        this.data = new DataBean(projectId, createBy, isMyLog);
    }
}
