/*
 * Builds a file deletion payload from a docIds string, a parentId and a quoteId. The quoteId is
 * also placed as the sole element of a list. One constructor also sets the inherited org, user and
 * project fields.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class DeleteFileParams extends BaseOrgParams<DeleteFileParams.DataBean>{
    public static class DataBean {
        public String docIds;
        public int parentId;
        public Integer quoteId;
        public List<Integer> quoteIdList;

        public DataBean(String docIds, int quoteId, int parentId) {
            this.docIds = docIds;
            this.parentId = parentId;
            // A quoteId of 0 becomes null. For example, quoteId 5 gives quoteId 5 and quoteIdList
            // [5], while 0 gives null and a list holding one null element.
            this.quoteId = quoteId == 0 ? null : quoteId;
            quoteIdList = new ArrayList<>();
            quoteIdList.add(this.quoteId);
        }
    }

    public DeleteFileParams(String id, int quoteId, int parentId) {
        data = new DataBean(id,quoteId,parentId);
    }

    /**
     * The shorter constructor leaves the inherited org, user and project fields at their inherited
     * values; this one assigns all three.
     */
    public DeleteFileParams(int orgId,int userId,int projectId,String id, int quoteId, int parentId) {
        defOrgId = orgId;
        this.userId = userId;
        this.projectId = projectId;
        data = new DataBean(id,quoteId,parentId);
    }
}
