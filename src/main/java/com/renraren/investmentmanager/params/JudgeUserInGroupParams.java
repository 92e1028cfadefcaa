/*
 * Wraps one string, to, as the request body in a DataBean stored in the inherited data field.
 */
package com.renraren.investmentmanager.params;

public class JudgeUserInGroupParams extends BaseParams<JudgeUserInGroupParams.DataBean> {
    public JudgeUserInGroupParams(String to) {
        this.data = new JudgeUserInGroupParams.DataBean(to);
    }

    public static class DataBean {
        public String to;
        public DataBean(String to) {
            this.to = to;
        }
    }
}
