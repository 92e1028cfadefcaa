/*
 * Carries a financingId and, optionally, a template id in Datas.
 */
package com.renraren.investmentmanager.params;

public class TaskTplParams extends BaseParams<TaskTplParams.Datas> {

    public TaskTplParams(int financingId, int id) {
        data = new Datas(financingId, id);
    }

    public TaskTplParams(int financingId) {
        data = new Datas(financingId);
    }

    /**
     * This is a non-static inner class, so a Datas needs an enclosing TaskTplParams.
     */
    public class Datas {
        public Datas(int financingId, int id) {
            this.financingId = financingId;
            this.id = id;
        }

        /**
         * Leaves id at its default of 0.
         */
        public Datas(int financingId) {
            this.financingId = financingId;
        }

        public int id;
        public int financingId;

    }
}
