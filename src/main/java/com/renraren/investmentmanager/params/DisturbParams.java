/*
 * Collects an id, a disturb value, a session id, a report flag, a target and a type into a nested
 * Data object stored in the inherited data field.
 */
package com.renraren.investmentmanager.params;

public class DisturbParams extends BaseParams<DisturbParams.Data> {
    public DisturbParams(String id, int disturb,String sessionId, String reportFlag ,String to,int type) {
        super();
        data = new Data(id, disturb,sessionId,reportFlag,to,type);
    }

    public class Data{
        public String id;
        public int disturb;
        public String sessionId;
        public String reportFlag;
        public String to;
        public int type;

        public Data(String id, int disturb, String sessionId, String reportFlag, String to, int type) {
            this.id = id;
            this.disturb = disturb;
            this.sessionId = sessionId;
            this.to = to;
            this.type = type;
            // Set after to and type; the order has no effect because each assignment is
            // independent.
            this.reportFlag = reportFlag;
        }
    }
}
