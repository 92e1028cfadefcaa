/*
 * Creates BaseParams with an empty DataBean, so the query carries no fields of its own.
 */
package com.renraren.investmentmanager.params;

public class QueryAddressParams extends BaseParams<QueryAddressParams.DataBean>{

    public QueryAddressParams(){
        data = new QueryAddressParams.DataBean();
    }

    public class DataBean{

    }
}
