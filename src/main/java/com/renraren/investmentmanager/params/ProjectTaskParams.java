/*
 * Wraps a project id and a stage id as BaseParams data. The inner Data also sets shareFlag when
 * taskFrom reads 1, sampling that value once for each new instance.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class ProjectTaskParams extends BaseParams<ProjectTaskParams.Data>{

    public ProjectTaskParams(int projectId, int stageId){
        data = new Data(projectId, stageId);
    }

    public class Data{

        public int projectId;
        public int stageId;

        /**
         * 任务来源   1：分享
         */
        public boolean shareFlag = 1 == TaskDescViewModel.taskFrom.get();

        public Data(int projectId, int stageId) {
            this.projectId = projectId;
            this.stageId = stageId;
        }
    }

}
