/*
 * Wraps a single int id as the request payload.
 */
package com.renraren.investmentmanager.params;

public class VoteDescParams extends BaseParams<VoteDescParams.DataBean>{

    public VoteDescParams(int id){
        data =new DataBean(id);
    }

    public static class DataBean{
        public int id;

        public DataBean(int id){
            this.id =id;
        }
    }
}
