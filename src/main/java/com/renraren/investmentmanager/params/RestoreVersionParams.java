/*
 * Pairs a numeric id with a version id in an inner DataBean as the data payload, with both copied
 * unchanged.
 */
package com.renraren.investmentmanager.params;

public class RestoreVersionParams extends BaseParams<RestoreVersionParams.DataBean> {
    public RestoreVersionParams(int id, int versionId) {
        data = new RestoreVersionParams.DataBean(id, versionId);
    }

    public class DataBean {
        public int id;
        public int versionId;

        public DataBean(int id, int versionId) {
            this.id = id;
            this.versionId = versionId;
        }
    }
}
