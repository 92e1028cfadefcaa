/*
 * Plain data holder with one ListBean per log entry; operatedType is boxed, so it stays null when
 * unset, while isNewLog defaults to 0.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of a task's activity log.
 */
public class TaskDynamicBean {
    public List<ListBean> list;

    public static class ListBean {
        public String crmId;
        public String createTime;
        public Integer operatedType;
        public int isNewLog;
        public String operationMotion;
        public String operationDetail;
        public String operationDetailHtml;
        public String fileSuffix;
    }
}
