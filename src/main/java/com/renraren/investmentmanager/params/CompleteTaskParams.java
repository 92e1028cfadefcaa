/*
 * Builds the payload for completing a task. It carries remarks, task and project ids, an outcome
 * string, extCopy ids, attachment and local-file id lists, and a list of per-record entries. Each
 * RecordsBean pairs a record id with a file id and a state. The paging fields sit at the top
 * level, with defaults of page 0 and size 20.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class CompleteTaskParams extends BaseParams<CompleteTaskParams.DataBean> {
    public static class DataBean {

        public static class RecordsBean {
            public int id;
            public int fileId;
            public int state;

            public RecordsBean(int id, int fileId, int state) {
                this.id = id;
                this.fileId = fileId;
                this.state = state;
            }
        }

        public String remarks;
        public String taskId;
        public String outcome;
        /**
         * This list holds longs, while attach and localFile hold ints, so extCopy values may go
         * beyond the int range.
         */
        public List<Long> extCopy;
        public int projectId;
        public List<Integer> attach;
        public List<Integer> localFile;
        public List<RecordsBean> records;

        /**
         * The argument order differs from the field order: projectId comes third, before outcome.
         */
        public DataBean(String remarks, String taskId, int projectId, String outcome, List<Long> extCopy,
                        List<Integer> attach, List<Integer> localFile, List<RecordsBean> records) {
            this.remarks = remarks;
            this.taskId = taskId;
            this.outcome = outcome;
            this.extCopy = extCopy;
            this.projectId = projectId;
            this.attach = attach;
            this.localFile = localFile;
            this.records = records;
        }
    }

    public int pageNo = 0;
    public int pageSize = 20;

    /**
     * All lists are stored by reference, so any change the caller makes to them after construction
     * shows up in the payload.
     */
    public CompleteTaskParams(String remarks, String taskId, int projectId, String outcome, List<Long> extCopy, List<Integer> attach, List<Integer> localFile,List<DataBean.RecordsBean> records) {
        data = new DataBean(remarks, taskId, projectId, outcome, extCopy, attach, localFile, records);
    }
}
