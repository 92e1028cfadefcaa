/*
 * Builds the payload for an operation on a single document: its int id is wrapped into a
 * one-element ids list, next to the operation type.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class FileOperationParams extends BaseOrgParams<FileOperationParams.Datas> {

    public class Datas {

        public List<Integer> ids;

        public Integer doType;

        /**
         * The list always starts with exactly one id, and doType is boxed, so it may be null.
         */
        public Datas(int integer, Integer doType) {
            this.ids = new ArrayList<>();
            this.ids.add(integer);
            this.doType = doType;
        }
    }

    /**
     * Leaves the inherited org, user and project fields unset.
     */
    public FileOperationParams(int docId, Integer doRecycleType) {
        this.data = new FileOperationParams.Datas(docId, doRecycleType);
    }

    public FileOperationParams(int orgId, int userId, int projectId, int docId, Integer doRecycleType) {
        this.defOrgId = orgId;
        this.userId = userId;
        this.projectId = projectId;
        this.data = new FileOperationParams.Datas(docId, doRecycleType);
    }
}
