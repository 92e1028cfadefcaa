/*
 * Sends a file's id and project id as the request payload, with chatOrMsg left at 0.
 */
package com.renraren.investmentmanager.params;

public class GetFileLocationParams extends BaseParams<GetFileLocationParams.DataBean> {

    public static class DataBean {
        public int id;  // 文件 MessageId
        public int projectId;
        /**
         * No constructor changes this value.
         */
        public int chatOrMsg = 0;

        public DataBean(int id, int projectId) {
            this.id = id;
            this.projectId = projectId;
        }
    }

    public GetFileLocationParams(int id, int projectId) {
        this.data = new GetFileLocationParams.DataBean(id, projectId);
    }
}
