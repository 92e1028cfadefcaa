/*
 * Builds a batch request whose data is a new ArrayList filled with the given BuriedPointBean
 * items. The nested DataBean and BehaviorEvaluate types are not touched by the constructor.
 * DataBean mirrors BuriedPointParams.DataBean, adding an orgId-only constructor and the projectId
 * and domesticFlag fields.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.BuriedPointBean;

import java.util.ArrayList;
import java.util.List;

public class BuriedPointAllParams extends BaseParams<List<BuriedPointBean>> {
    public static class DataBean {
        public String orgId;
        public int terminal;
        public int behavior;
        public String crmId;
        public String systemVersion;
        public String msgExt;
        //扩展字段
        public String projectId;
        /**
         * This is a Boolean wrapper, so it stays null unless assigned, unlike the primitive
         * terminal and behavior, which default to 0.
         */
        public Boolean domesticFlag;
        /**
         * Only orgId is set; terminal and behavior stay 0 and every object field stays null.
         */
        public DataBean(String orgId) {
            this.orgId = orgId;
        }

        public DataBean(String orgId, int terminal, int behavior, String crmId, String systemVersion, String msgExt) {
            this.orgId = orgId;
            this.terminal = terminal;
            this.behavior = behavior;
            this.crmId = crmId;
            this.systemVersion = systemVersion;
            this.msgExt = msgExt;
        }

        public DataBean(String orgId, int terminal, int behavior, String crmId, String systemVersion, String msgExt, BuriedPointParams.BehaviorEvaluate behaviorEvaluate) {
            this.orgId = orgId;
            this.terminal = terminal;
            this.behavior = behavior;
            this.crmId = crmId;
            this.systemVersion = systemVersion;
            this.msgExt = msgExt;
            this.behaviorEvaluate = behaviorEvaluate;
        }

        /**
         * Typed as BuriedPointParams.BehaviorEvaluate, not the BehaviorEvaluate declared below, so
         * the seven-argument constructor takes that type.
         */
        public BuriedPointParams.BehaviorEvaluate behaviorEvaluate;
    }
    public static class BehaviorEvaluate {
        public String feedBackContent;
        public List<String> label;
        public int starCount;
    }
    public BuriedPointAllParams(List<BuriedPointBean> dataBeans) {
        // Copies the items into a new list, so later changes to the caller's list do not alter
        // this request; a null argument makes addAll throw.
        data = new ArrayList<>();
        data.addAll(dataBeans);
    }
}
