/*
 * Builds a body from a project id and a password; the constructor's id parameter is stored as
 * projectId, and the password is held as a plain string.
 */
package com.renraren.investmentmanager.params;

public class OutProjectParams extends BaseParams<OutProjectParams.DataBean> {
    public OutProjectParams(int id, String password) {
        data = new DataBean(id, password);
    }

    public static class DataBean {
        public int projectId;
        public String password;

        public DataBean(int projectId, String password) {
            this.projectId = projectId;
            this.password = password;
        }
    }
}
