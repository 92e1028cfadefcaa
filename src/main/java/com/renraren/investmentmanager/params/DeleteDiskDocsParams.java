/*
 * Wraps a list of document ids in a non-static inner DataBean. The list is stored by reference,
 * not copied.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class DeleteDiskDocsParams extends BaseParams<DeleteDiskDocsParams.DataBean>{
    public class DataBean{
        public List<Integer> docIds;

        public DataBean(List<Integer> docIds) {
            this.docIds = docIds;
        }
    }
    public DeleteDiskDocsParams(List<Integer> ids){
        data = new DataBean(ids);
    }
}
