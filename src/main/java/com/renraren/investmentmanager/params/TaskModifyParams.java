/*
 * DataBean takes the id, executors and copy recipients from a TaskDescBean and adds a message type
 * and a JSON string.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.TaskDescBean;

import java.util.List;

public class TaskModifyParams extends BaseParams<TaskModifyParams.DataBean> {


    public TaskModifyParams(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public int msgType;
        public int id;
        public List<TaskDescBean.TaskExecutorsBean> taskExecutors;
        public List<TaskDescBean.TaskExecutorsBean> taskCopyer;
        public String imJson;
        public DataBean(int msgType, TaskDescBean data,String json) {
            this.msgType = msgType;
            // data must be non-null. The two lists are shared by reference, not copied, so later
            // edits to the bean's lists show here.
            this.id = data.id;
            this.taskExecutors = data.taskExecutors;
            this.taskCopyer = data.taskCopyer;
            this.imJson = json;
        }
    }
}
