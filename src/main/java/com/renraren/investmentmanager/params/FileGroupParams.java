/*
 * Builds a request payload that pairs a group's string id with the id of its parent group.
 */
package com.renraren.investmentmanager.params;

public class FileGroupParams extends BaseParams<FileGroupParams.Data> {

    public FileGroupParams(String id, int parentGroupId) {
        this.data = new FileGroupParams.Data(id, parentGroupId);
    }

    public class Data {

        public String id;
        public int parentId;

        /**
         * The parentGroupId argument is stored under the name parentId.
         */
        public Data(String id, int parentGroupId) {
            this.id = id;
            this.parentId = parentGroupId;
        }
    }
}
