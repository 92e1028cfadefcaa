/*
 * Wraps a single string id in a nested DataBean and stores it in the inherited data field when
 * constructed.
 */
package com.renraren.investmentmanager.params;

public class DeleteVouchPathParams extends BaseParams<DeleteVouchPathParams.DataBean>{

    public DeleteVouchPathParams(String id) {
        super();
        data =  new DataBean(id);
    }

    public class DataBean{
        public String id;

        public DataBean(String id) {
            this.id = id;
        }
    }
}
