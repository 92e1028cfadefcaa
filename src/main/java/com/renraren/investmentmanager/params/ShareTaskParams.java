/*
 * Builds a task share. The organization and project go in the inherited fields, while the task,
 * message and the group and single chat lists go in Data.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class ShareTaskParams extends BaseOrgParams<ShareTaskParams.Data> {

    public ShareTaskParams(int orgId, int projectId, int taskId, String leaveMessage, List<String> groupChat, List<String> singleChat) {
        this.defOrgId = orgId;
        this.projectId = projectId;
        Data data = new Data();
        data.groupChat = groupChat;
        data.singleChat = singleChat;
        data.taskId = taskId;
        data.leaveMessage = leaveMessage;
        // Same project ID as the base field, widened from int to long.
        data.projectId = projectId;
        this.data = data;
    }

    public static class Data {
        public List<String> groupChat;
        public List<String> singleChat;
        public String leaveMessage;
        public int taskId;
        public long projectId;
    }
}
