/*
 * Builds the request parameters for a template import, putting a financing ID, an id, a project ID
 * and a name into the inherited data payload.
 */
package com.renraren.investmentmanager.params;

public class ImportTplParams extends BaseParams<ImportTplParams.Datas> {

    public ImportTplParams(int financingId, int id, int projectId, String name) {
        super();
        data = new Datas(financingId, id, projectId, name);
    }

    /**
     * This is a non-static inner class, so each Datas keeps a reference to its enclosing
     * ImportTplParams and can only be created through one, as the constructor does.
     */
    public class Datas {
        public int financingId;
        public int id;
        public int projectId;
        public String name;

        public Datas(int financingId, int id, int projectId, String name) {
            this.financingId = financingId;
            this.id = id;
            this.projectId = projectId;
            this.name = name;
        }
    }

}
