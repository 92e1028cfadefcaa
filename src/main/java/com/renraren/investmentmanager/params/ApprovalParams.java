/*
 * Builds a paged approval list query with pageSize 20. Each constructor fills a different subset
 * of queryState, searchChar, approvalId and taskDefKey and leaves the rest null. The string
 * overloads differ only in argument count. A call with two strings therefore sets approvalId and
 * taskDefKey, and one with three sets searchChar first.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;

public class ApprovalParams extends BaseParams<ApprovalParams.DataBean> {
    public int pageNo;
    public int pageSize=20;

    public ApprovalParams(int pageNo, ArrayList<Integer> queryState, String searchChar) {
        this.pageNo = pageNo;
        this.data = new DataBean(queryState, searchChar);
    }

    public ApprovalParams(int pageNo, ArrayList<Integer> queryState) {
        this.pageNo = pageNo;
        this.data = new DataBean(queryState);
    }

    public ApprovalParams(int pageNo, String searchChar) {
        this.pageNo = pageNo;
        this.data = new DataBean(searchChar);
    }

    /**
     * The two strings map to approvalId and then taskDefKey; searchChar stays null.
     */
    public ApprovalParams(int pageNo, String approvalId, String taskDefKey) {
        this.pageNo = pageNo;
        this.data = new DataBean(approvalId, taskDefKey);
    }

    public ApprovalParams(int pageNo, String searchChar, String approvalId, String taskDefKey) {
        this.pageNo = pageNo;
        this.data = new DataBean(searchChar, approvalId, taskDefKey);
    }

    public ApprovalParams(int pageNo) {
        this.pageNo = pageNo;
        this.data = new DataBean();
    }

    /**
     * Non-static inner class whose constructor overloads match the outer ones one for one.
     */
    public class DataBean {
        /**
         * The list is stored by reference, so later changes the caller makes to it show up in this
         * request.
         */
        public ArrayList<Integer> queryState;
        public String searchChar;
        public String approvalId;
        public String taskDefKey;
        public DataBean(ArrayList<Integer> queryState, String searchChar) {
            this.queryState = queryState;
            this.searchChar = searchChar;
        }
        public DataBean(ArrayList<Integer> queryState) {
            this.queryState = queryState;
        }

        /**
         * The order is searchChar, approvalId, taskDefKey, matching the four-argument outer
         * constructor.
         */
        public DataBean(String searchChar, String approvalId, String taskDefKey) {
            this.searchChar = searchChar;
            this.approvalId = approvalId;
            this.taskDefKey = taskDefKey;
        }

        public DataBean(String searchChar) {
            this.searchChar = searchChar;
        }

        public DataBean(String approvalId, String taskDefKey) {
            this.approvalId = approvalId;
            this.taskDefKey = taskDefKey;
        }

        /**
         * All four fields stay null; only the pageNo-only constructor uses this.
         */
        public DataBean() {

        }
    }
}
