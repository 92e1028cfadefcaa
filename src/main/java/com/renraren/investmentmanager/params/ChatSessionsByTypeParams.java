/*
 * Builds a request whose data carries one integer session type.
 */
package com.renraren.investmentmanager.params;

public class ChatSessionsByTypeParams extends BaseParams<ChatSessionsByTypeParams.DataBean> {
    public class DataBean {
        public int type;

        public DataBean(int type) {
            this.type = type;
        }
    }

    public ChatSessionsByTypeParams(int type) {
        this.data = new DataBean(type);
    }
}
