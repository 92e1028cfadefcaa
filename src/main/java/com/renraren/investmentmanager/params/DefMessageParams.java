/*
 * Builds a paged message query for an acceptId and a sessionId. pageNo is set at the top level
 * before the inner Data payload is created.
 */
package com.renraren.investmentmanager.params;

public class DefMessageParams extends BaseParams<DefMessageParams.Data>{
    public int pageSize = 20;
    public int pageNo;
    public class Data{
        public String acceptId;
        public String sessionId;

        public Data(String acceptId, String sessionId) {
            this.acceptId = acceptId;
            this.sessionId = sessionId;
        }
    }

    public DefMessageParams(int pageNo,String acceptId,String sessionId){
        this.pageNo = pageNo;
        data = new Data(acceptId,sessionId);
    }
}
