package com.renraren.investmentmanager.bean;

import com.blankj.utilcode.util.GsonUtils;

public class PushDialogBean {

    public int type;
    public ContentBean content;

    public static class ContentBean {

        public int orgId;
        public long timestamp;
        public int notice; //通知内容
        public int noticeType; // 1 待办， 2 提醒，3 通知
        public String relationIds; //兼容当前爆窗
        public String context;


        /**
         * Builds a new ContextBean from context on every call; nothing is stored back on this
         * bean.
         */
        public ContextBean getContextToObj() {
            return GsonUtils.fromJson(context, ContextBean.class);
        }

        public int getNotice() {
            return notice;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getRelationIds() {
            return relationIds;
        }
    }

    public static class ContextBean {

        /**
         * Boxed, so an absent project id stays null rather than 0.
         */
        public Integer projectId;//项目id
        public int messageType;
        public String endTime; //结束时间
        public String startTime; // 开始时间
        public String taskName; //任务名称
        public String context; //内容
        public String userName;  //人员名
    }

    public ContentBean getContent() {
        return content;
    }
}
