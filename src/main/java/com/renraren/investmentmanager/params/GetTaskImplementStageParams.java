/*
 * Holds orgId and id as the data payload, both plain ints set once in the constructor.
 */
package com.renraren.investmentmanager.params;

public class GetTaskImplementStageParams extends BaseParams<GetTaskImplementStageParams.Data> {

    public GetTaskImplementStageParams(int orgId, int id) {
        data = new Data(orgId, id);
    }

    public class Data {
        public int orgId;
        public int id;

        public Data(int orgId, int id) {
            this.orgId = orgId;
            this.id = id;
        }
    }
}
