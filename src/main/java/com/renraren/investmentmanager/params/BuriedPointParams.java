/*
 * Builds a single tracking event request, with each outer constructor forwarding its arguments
 * unchanged to the matching DataBean constructor. The six-argument form leaves behaviorEvaluate
 * null. The seven-argument form attaches a BehaviorEvaluate holding feedback text, a label list
 * and a star count.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class BuriedPointParams extends BaseParams<BuriedPointParams.DataBean> {
    public static class DataBean {
        public String orgId;
        public int terminal;
        public int behavior;
        public String crmId;
        public String systemVersion;
        public String msgExt;

        /**
         * behaviorEvaluate stays null with this form.
         */
        public DataBean(String orgId, int terminal, int behavior, String crmId, String systemVersion, String msgExt) {
            this.orgId = orgId;
            this.terminal = terminal;
            this.behavior = behavior;
            this.crmId = crmId;
            this.systemVersion = systemVersion;
            this.msgExt = msgExt;
        }

        public DataBean(String orgId, int terminal, int behavior, String crmId, String systemVersion, String msgExt, BehaviorEvaluate behaviorEvaluate) {
            this.orgId = orgId;
            this.terminal = terminal;
            this.behavior = behavior;
            this.crmId = crmId;
            this.systemVersion = systemVersion;
            this.msgExt = msgExt;
            this.behaviorEvaluate = behaviorEvaluate;
        }

        public BehaviorEvaluate behaviorEvaluate;
    }
    /**
     * Plain holder with public fields and no constructor: callers set feedBackContent, label and
     * starCount directly, and starCount defaults to 0.
     */
    public static class BehaviorEvaluate {
        public String feedBackContent;
        public List<String> label;
        public int starCount;
    }
    public BuriedPointParams(String orgId, int terminal, int behavior, String crmId, String systemVersion, String msgExt) {
        this.data = new DataBean(orgId, terminal, behavior, crmId, systemVersion, msgExt);
    }

    public BuriedPointParams(String orgId, int terminal, int behavior, String crmId, String systemVersion, String msgExt, BehaviorEvaluate behaviorEvaluate) {
        this.data = new DataBean(orgId, terminal, behavior, crmId, systemVersion, msgExt, behaviorEvaluate);
    }
}
