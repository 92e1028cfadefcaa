/*
 * Packs an organisation, project and directory reference into an inner DataBean that becomes the
 * base class's data.
 */
package com.renraren.investmentmanager.params;

public class SaveVouchPathParams extends BaseParams<SaveVouchPathParams.DataBean> {

    public SaveVouchPathParams(String orgId, String projectId, String dirId, String dirName) {
        data = new DataBean(orgId, projectId, dirId, dirName);
    }

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing
     * SaveVouchPathParams and is created through its constructor.
     */
    public class DataBean{
        String orgId, projectId, dirId, dirName;
        /**
         * The constructor does not assign this field, so it starts at 0.
         */
        public int id;

        public DataBean(String orgId, String projectId, String dirId, String dirName){
            this.orgId = orgId;
            this.projectId = projectId;
            this.dirId = dirId;
            this.dirName = dirName;
        }
    }

}
