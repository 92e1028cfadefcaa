/*
 * Sends a single table id, wrapped in a DataBean, as the request data.
 */
package com.renraren.investmentmanager.params;

public class IsMustfillParams extends BaseParams<IsMustfillParams.DataBean> {
    public IsMustfillParams(int tableId) {
        this.data = new DataBean(tableId);
    }

    /**
     * Non-static inner class, so it can only be created through an enclosing IsMustfillParams, as
     * the constructor does.
     */
    public class DataBean {

        public int tableId;

        public DataBean(int tableId) {
            this.tableId = tableId;
        }
    }
}
