/*
 * Sends size, seqId and upDown as the body with no page number; seqId is a String, so null can be
 * passed, while size and upDown always carry a value.
 */
package com.renraren.investmentmanager.params;

public class NonePageParams extends BaseParams<NonePageParams.DataBean> {
    public NonePageParams(int size, String seqId, boolean upDown) {
        data = new DataBean(size, seqId, upDown);
    }

    public static class DataBean {
        public String seqId;
        public int size;
        public boolean upDown;

        public DataBean(int size, String seqId, boolean upDown) {
            this.seqId = seqId;
            this.size = size;
            this.upDown = upDown;
        }
    }
}
