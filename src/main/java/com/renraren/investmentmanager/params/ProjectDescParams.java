/*
 * Builds BaseOrgParams whose DataBean holds the project id as a string, an optional acceptId and
 * operation, and a shareFlag. The shareFlag is read from TaskDescViewModel.taskFrom each time a
 * bean is created. Constructors taking an int id convert it to text, and some of them also set the
 * inherited defOrgId, userId or projectId. Chained constructors overwrite only what their delegate
 * left.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class ProjectDescParams extends BaseOrgParams<ProjectDescParams.DataBean> {

    public ProjectDescParams(String projectId){
        data = new DataBean(projectId);
    }

    public ProjectDescParams(String projectId, int acceptId) {
        data = new DataBean(projectId, acceptId);
    }

    public ProjectDescParams(String projectId, int acceptId, int operation) {
        data = new DataBean(projectId, acceptId, operation);
    }

    public ProjectDescParams(int projectId){
        data = new DataBean(projectId + "");
    }

    public ProjectDescParams(int projectId, int orgId){
        this.defOrgId = orgId;
        data = new DataBean(projectId + "");
    }

    /**
     * Two int literals select the (int, int) constructor instead, so this one runs only with an
     * Integer argument. A null userId keeps whatever value the inherited field already held.
     */
    public ProjectDescParams(int projectId, Integer userId) {
        this(projectId);
        if (null != userId) {
            this.userId = userId;
        }
    }

    /**
     * The first argument becomes data.id and the third sets the inherited projectId. For example,
     * (4, 9, 7) gives data.id "4", userId 9 and projectId 7.
     */
    public ProjectDescParams(int id, Integer userId, Integer projectId) {
        this(id, userId);
        if (null != projectId) {
            this.projectId = projectId;
        }
    }

    public static class DataBean{

        public String id;
        public Integer acceptId;
        public Integer operation;

        /**
         * 任务来源   1：分享
         */
        public boolean shareFlag = 1 == TaskDescViewModel.taskFrom.get();

        public DataBean(String projectId) {
            this.id = projectId;
            this.acceptId = null;
            this.operation = null;
        }

        public DataBean(String projectId, int acceptId, int operation) {
            this.id = projectId;
            this.acceptId = acceptId;
            this.operation = operation;
        }

        public DataBean(String projectId, int acceptId) {
            this.id = projectId;
            this.acceptId = acceptId;
            this.operation = null;
        }

    }
}
