/*
 * Builds a request of 50 items per page. The DataBean holds a source type, a project, a scroll
 * direction, beferId and a first-select flag.
 */
package com.renraren.investmentmanager.params;

public class LogIdsParams extends BaseParams<LogIdsParams.DataBean> {
    public int pageSize = 50;

    public LogIdsParams(String type, int projectId, int scrollDirection, Integer beferId, boolean appIsFirstSelect) {
        this.data = new DataBean(type, projectId, scrollDirection, beferId, appIsFirstSelect);
    }

    public class DataBean {

        public String sourceType;
        /**
         * Boxed, so null can be passed in and is stored as null.
         */
        public Integer beferId;
        public int mydiaryType;
        public int projectId;
        public int scrollDirection;
        public boolean appIsFirstSelect;

        /**
         * mydiaryType is worked out from projectId. A projectId of 0 gives 1, 37 gives 2, and any
         * other non-zero id, negative ones too, gives 2.
         */
        public DataBean(String type, int projectId, int scrollDirection, Integer beferId, boolean appIsFirstSelect) {
            this.sourceType = type;
            this.beferId = beferId;
            this.projectId = projectId;
            this.scrollDirection = scrollDirection;
            this.appIsFirstSelect = appIsFirstSelect;
            // without a project the request is for the user's own diary
            mydiaryType = projectId == 0 ? 1 : 2;
        }
    }
}
