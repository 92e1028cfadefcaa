/*
 * Describes moving documents between organizations: a source type, the source and target
 * organization, the target project and target parent, plus the document IDs.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class SharedSaveFilesParams extends BaseParams<SharedSaveFilesParams.Data> {

    public SharedSaveFilesParams(int docSource, List<Integer> documentIds, int targetOrgId, int sourceOrgId, int targetProjectId, int targetParentId) {
        this.data = new Data(docSource, documentIds, targetOrgId, sourceOrgId, targetProjectId, targetParentId);
    }

    public static class Data {
        public Data(int docSource, List<Integer> documentIds, int targetOrgId, int sourceOrgId, int targetProjectId, int targetParentId) {
            this.docSource = docSource;
            // Copies the list into a fresh int array, so later changes to the list are not seen
            // here; for [4, 9] the array is {4, 9}. A null list or a null element throws
            // NullPointerException, the element case while unboxing.
            this.documentIds = new int[documentIds.size()];
            for (int i = 0; i < documentIds.size(); i++) {
                int id = documentIds.get(i);
                this.documentIds[i] = id;
            }
            this.targetOrgId = targetOrgId;
            this.sourceOrgId = sourceOrgId;
            this.targetProjectId = targetProjectId;
            this.targetParentId = targetParentId;

        }

        public int docSource;
        public int targetOrgId;
        public int sourceOrgId;
        public int targetProjectId;
        public int targetParentId;
        public int[] documentIds;
    }
}
