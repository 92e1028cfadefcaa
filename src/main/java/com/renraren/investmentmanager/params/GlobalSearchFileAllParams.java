/*
 * Builds a paged file search whose Data drops absent filters, leaving them null. Data reads crm_id
 * from the "RD_SP_NAME" SPUtils store as it is constructed, so it holds the stored value at build
 * time and not any later change.
 */
package com.renraren.investmentmanager.params;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public class GlobalSearchFileAllParams extends BaseParams<GlobalSearchFileAllParams.Data> {

    public int pageNo;
    public int pageSize = 20;

    /**
     * The suffix list is passed through and stored as Data.fileStatus.
     */
    public GlobalSearchFileAllParams(int pageNo, String allHeadline, Long minUpdateTime, Long maxUpdateTime,
                                     List<String> suffix, int docSource, List<String> orgProjectIds, String completeFlag) {
        this.pageNo = pageNo;
        this.data = new Data(allHeadline, minUpdateTime, maxUpdateTime, suffix, docSource, orgProjectIds, completeFlag);
    }

    public static class Data {

        public String crmId = SPUtils.getInstance("RD_SP_NAME").getString("crm_id");
        public String allHeadline;
        public Long minUpdateTime;
        public Long maxUpdateTime;
        public List<String> fileStatus;
        public int docSource;
        public List<String> orgProjectIds;
        public String completeFlag;

        public boolean customTime;

        // Optional filters are only set when they carry a value
        public Data(String allHeadline, Long minUpdateTime, Long maxUpdateTime, List<String> fileStatus, int docSource,
                    List<String> orgProjectIds, String completeFlag) {
            this.allHeadline = allHeadline;
            // minUpdateTime and maxUpdateTime must be non-null because these comparisons unbox
            // them. A value of 0 or below leaves the field null.
            if (minUpdateTime > 0) {
                this.minUpdateTime = minUpdateTime;
                // customTime follows only minUpdateTime: min 0 with max 1000 sets maxUpdateTime
                // but leaves customTime false.
                this.customTime = true;
            }
            if (maxUpdateTime > 0) {
                this.maxUpdateTime = maxUpdateTime;
            }
            if (fileStatus != null && fileStatus.size() > 0) {
                this.fileStatus = fileStatus;
            }
            if (orgProjectIds != null && orgProjectIds.size() > 0) {
                this.orgProjectIds = orgProjectIds;
            }
            if (!TextUtils.isEmpty(completeFlag)) {
                this.completeFlag = completeFlag;
            }
            this.docSource = docSource;
        }
    }
}
